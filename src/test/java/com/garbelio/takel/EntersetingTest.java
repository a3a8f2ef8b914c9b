/*
 * Robolectric tests for enterseting, the per-channel input screen opened from menu through setting
 * and its _panenter tile. open builds the app and hub only on its first call in a test, storing a
 * login on the way; later calls reuse s and just tap the tile again, keeping ctl on the newest
 * activity for leave. Tests choose popup items, type the two delay fields and the phone fields,
 * and check the labels, the popup sizes, the notices and the SMS texts. They also check that
 * values are restored per channel, and per room through the "heckBox" preference.
 */
package com.garbelio.takel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** enterseting, opened as the app does: menu, settings, its tile. */
@RunWith(RobolectricTestRunner.class)
public class EntersetingTest extends AppRun {
    /**
     * FILL, OVER60 and NUMBER are the notices the tests expect for empty fields, a delay above 60,
     * and a refused phone number.
     */
    static final String FILL = "\u0645\u0648\u0627\u0631\u062f \u062e\u0648\u0627\u0633\u062a\u0647 \u0634\u062f\u0647 \u067e\u0631 \u0634\u0648\u062f";
    static final String OVER60 = "\u0632\u0645\u0627\u0646 \u0628\u06cc\u0634 \u0627\u0632 60 \u0646\u0645\u06cc\u200c\u0634\u0648\u062f";
    static final String NUMBER = "\u0634\u0645\u0627\u0631\u0647 \u062a\u0644\u0641\u0646 \u0648\u0627\u0631\u062f \u0634\u0648\u062f";
    static final String STOP = "\u062a\u0648\u0642\u0641 \u0628\u0631\u0646\u0627\u0645\u0647: ";
    static final String YES = "\u0628\u0644\u06cc", NO = "\u062e\u06cc\u0631";
    static final String ACTION3 = "\u0642\u0637\u0639 \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0646\u0627\u0644 \u0648 \u06af\u0632\u0627\u0631\u0634 \u0622\u0646";
    static final String CLOSED = "\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0633\u062a\u0647";
    static final String OPEN = "\u062f\u0631 \u062d\u0627\u0644\u062a \u0639\u0627\u062f\u06cc \u0628\u0627\u0632";
    static final String CONTACT = "\u06a9\u0646\u062a\u0627\u06a9\u062a S";
    static final String SEND = "\u0627\u0631\u0633\u0627\u0644", ADD = SEND + " \u0634\u0645\u0627\u0631\u0647", DELETE = "\u062d\u0630\u0641 \u0634\u0645\u0627\u0631\u0647";
    /**
     * Text colours of the delay fields: RED above 60, GREEN at 60 or less.
     */
    static final int GREEN = 0xff7c8336, RED = 0xffff0000;

    setting s;
    ActivityController<enterseting> ctl;

    enterseting open() throws Exception {
        // The first call starts menu and reaches setting; later calls in the same test only reopen
        // enterseting from the kept hub.
        if (s == null) {
            grantSms();
            menu m = startApp();
            storeLogin("1234", "09120000000");
            m._panelsettings.getObject().performClick();
            s = follow(m, setting.class);
        }
        s._panenter.getObject().performClick();
        ctl = Robolectric.buildActivity(enterseting.class, shadowOf(s).getNextStartedActivity()).setup();
        idle();
        return ctl.get();
    }

    static String channel(int n) {
        // Uses Extended Arabic-Indic digits from U+06F0 and handles one or two digits. For
        // example, 12 gives U+06F1 then U+06F2, and 7 gives U+06F7 alone.
        return "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c " + (n > 9 ? "" + (char) ('\u06f0' + n / 10) : "") + (char) ('\u06f0' + n % 10);
    }

    static String text(anywheresoftware.b4a.objects.ViewWrapper<? extends TextView> w) {
        return w.getObject().getText().toString();
    }

    /** Clicks the view as a user does and picks the item with the given id from the popup it opens. */
    static PopupMenu pick(View anchor, int id) {
        anchor.performClick();
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        p.getMenu().performIdentifierAction(id, 0);
        idle();
        return p;
    }

    /**
     * The ids go in order to the channel, stop, action and state popups, then the reconnect and
     * cut delay texts are typed. For example, fill(e, 5, 0, 3, 1, "7", "45") is later sent as 05 0
     * 3 1 07 45.
     */
    static void fill(enterseting e, int ch, int stop, int action, int state, String reconnect, String cut) {
        pick(e._pansrel1.getObject(), ch);
        pick(e._labsrel1.getObject(), stop);
        pick(e._labamals1.getObject(), action);
        pick(e._labvazenters1.getObject(), state);
        e._edvasls1.getObject().setText(reconnect);
        e._edghats1.getObject().setText(cut);
    }

    static void leave(enterseting e, ActivityController<enterseting> c) {
        // The back key must finish the screen. The lifecycle calls that follow complete the close,
        // after which the channel is found stored.
        e.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(e.isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void opensOnStoredChannelAndLeavingStoresIt() throws Exception {
        enterseting e = open();
        assertEquals(channel(1), text(e._labswitch));
        assertEquals(CONTACT + "1", text(e._labchannel1));
        pick(e._pansrel1.getObject(), 7);
        leave(e, ctl);
        // This screen keeps its channel under "channel2", apart from the "channel" preference used
        // by appsetting.
        assertEquals("7", func._getpreference(null, "channel2"));
        e = open();
        assertEquals(channel(7), text(e._labswitch));
        assertEquals(CONTACT + "7", text(e._labchannel4));
    }

    @Test
    public void popupsSetChoicesAndChannelReloadsItsValues() throws Exception {
        enterseting e = open();
        PopupMenu p = pick(e._labsrel1.getObject(), 1);
        // The stop popup has two items: id 1 gives NO and id 0 gives YES.
        assertEquals(2, p.getMenu().size());
        assertEquals(STOP + NO, text(e._labsrel1));
        pick(e._labsrel1.getObject(), 0);
        assertEquals(STOP + YES, text(e._labsrel1));
        p = pick(e._labamals1.getObject(), 3);
        // The action popup holds six items.
        assertEquals(6, p.getMenu().size());
        assertEquals(ACTION3, text(e._labamals1));
        p = pick(e._labvazenters1.getObject(), 0);
        assertEquals(CLOSED, text(e._labvazenters1));
        pick(e._labvazenters1.getObject(), 1);
        assertEquals(OPEN, text(e._labvazenters1));
        // channel 5 is saved; channel 2 has nothing, and going back to 5 fills every field and label
        fill(e, 5, 0, 3, 1, "7", "45");
        e._edphone1.getObject().setText("09121111111");
        tapText(e, SEND);
        tapText(e, ADD);
        p = pick(e._pansrel1.getObject(), 2);
        // The channel popup holds 24 items, and switching to channel 2 clears every choice and
        // field.
        assertEquals(24, p.getMenu().size());
        assertEquals(channel(2), text(e._labswitch));
        assertEquals(STOP, text(e._labsrel1));
        assertEquals("", text(e._labamals1) + text(e._labvazenters1) + text(e._edvasls1) + text(e._edghats1) + text(e._edphone1));
        assertEquals(CONTACT + "2", text(e._labchannel3));
        // channel 5's choices are not sent as channel 2's
        while (sentSms(e) != null);
        e._edvasls1.getObject().setText("10");
        e._edghats1.getObject().setText("10");
        tapText(e, SEND);
        // With delays typed but no choices made on channel 2, sending is refused, so channel 5's
        // choices were not carried over.
        assertEquals(FILL, notice());
        assertNull(sentSms(e));
        pick(e._pansrel1.getObject(), 5);
        assertEquals(STOP + YES, text(e._labsrel1));
        assertEquals(ACTION3, text(e._labamals1));
        assertEquals(OPEN, text(e._labvazenters1));
        // The stored "7" comes back zero-padded as "07".
        assertEquals("07", text(e._edvasls1));
        assertEquals("45", text(e._edghats1));
        assertEquals("09121111111", text(e._edphone1));
        assertEquals(CONTACT + "5", text(e._labchannel2));
    }

    @Test
    public void sendBuildsTheCommandSavesItAndRefusesBadInput() throws Exception {
        enterseting e = open();
        tapText(e, SEND);
        assertEquals(FILL, notice());
        assertNull(sentSms(e));
        // Validation runs in order: empty fields give FILL first, then a reconnect delay of 61
        // gives OVER60.
        fill(e, 5, 0, 3, 1, "61", "45");
        tapText(e, SEND);
        assertEquals(OVER60, notice());
        assertNull(sentSms(e));
        e._edvasls1.getObject().setText("7");
        e._edghats1.getObject().setText("61");
        // Clears earlier toasts so the next notice must come from this send and not from the
        // previous one.
        org.robolectric.shadows.ShadowToast.reset();
        tapText(e, SEND);
        assertEquals(OVER60, notice());
        assertNull(sentSms(e));
        e._edghats1.getObject().setText("45");
        tapText(e, SEND);
        // After "1234.23." the body reads 05 channel, 0 stop (YES), 3 action, 1 state (OPEN), 07
        // reconnect and 45 cut.
        assertEquals("09120000000|1234.23.050310745", sentSms(e));
        leave(e, ctl);
        e = open();
        assertEquals(channel(5), text(e._labswitch));
        assertEquals(STOP + YES, text(e._labsrel1));
        assertEquals(ACTION3, text(e._labamals1));
        assertEquals(OPEN, text(e._labvazenters1));
        assertEquals("07", text(e._edvasls1));
        assertEquals("45", text(e._edghats1));
        tapText(e, SEND);
        // Values reloaded from storage produce exactly the same command.
        assertEquals("09120000000|1234.23.050310745", sentSms(e));
        // another room has its own values
        func._setpreference(null, "heckBox", "2");
        pick(e._pansrel1.getObject(), 5);
        assertEquals("", text(e._edghats1));
        e._edvasls1.getObject().setText("");
        tapText(e, SEND);
        assertEquals(FILL, notice());
    }

    @Test
    public void delayFieldsTurnRedOver60() throws Exception {
        enterseting e = open();
        e._edvasls1.getObject().setText("61");
        e._edghats1.getObject().setText("99");
        // The colours update as the text changes, with no send needed; 60 stays GREEN, so the
        // limit includes 60.
        assertEquals(RED, e._edvasls1.getObject().getCurrentTextColor());
        assertEquals(RED, e._edghats1.getObject().getCurrentTextColor());
        e._edvasls1.getObject().setText("60");
        e._edghats1.getObject().setText("5");
        assertEquals(GREEN, e._edvasls1.getObject().getCurrentTextColor());
        assertEquals(GREEN, e._edghats1.getObject().getCurrentTextColor());
    }

    @Test
    public void reportSimNumbersAreSentAndKeptPerChannel() throws Exception {
        enterseting e = open();
        pick(e._pansrel1.getObject(), 3);
        // A ten-digit number is refused with NUMBER and nothing is sent; the eleven-digit one
        // below is accepted.
        e._edphone1.getObject().setText("0912111111");
        tapText(e, ADD);
        assertEquals(NUMBER, notice());
        assertNull(sentSms(e));
        e._edphone1.getObject().setText("09121111111");
        tapText(e, ADD);
        // Add sends code 22 with the number, and delete sends code 24.
        assertEquals("09120000000|1234.22.09121111111", sentSms(e));
        e._edphone2.getObject().setText("");
        tapText(e, DELETE);
        assertEquals(NUMBER, notice());
        assertNull(sentSms(e));
        e._edphone2.getObject().setText("09122222222");
        tapText(e, DELETE);
        assertEquals("09120000000|1234.24.09122222222", sentSms(e));
        pick(e._pansrel1.getObject(), 4);
        // Channel 4 starts with empty phone fields, so the numbers are kept per channel.
        assertEquals("", text(e._edphone1) + text(e._edphone2));
        // channel 4's numbers, saved and then changed, leave channel 3's as they were
        for (String n : new String[] {"09123333333", "09124444444"}) {
            e._edphone1.getObject().setText(n);
            e._edphone2.getObject().setText(n);
            tapText(e, ADD);
            tapText(e, DELETE);
        }
        pick(e._pansrel1.getObject(), 3);
        assertEquals("09121111111", text(e._edphone1));
        assertEquals("09122222222", text(e._edphone2));
        pick(e._pansrel1.getObject(), 4);
        assertEquals("09124444444", text(e._edphone1));
        assertEquals("09124444444", text(e._edphone2));
    }

    @Test
    public void backButtonAndBackKeyClose() throws Exception {
        enterseting e = open();
        // The profile label and the back key (through leave) each finish the screen.
        e._lab_profile.getObject().performClick();
        idle();
        assertTrue(e.isFinishing());
        ctl.pause().stop().destroy();
        leave(open(), ctl);
    }
}
