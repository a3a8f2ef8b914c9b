/*
 * Robolectric tests for menu, the start screen. They cover the channel popup, the Off and On
 * commands, the status tiles, the notices for a missing password or number, and the per-room
 * login. They also cover which tiles replace menu, the SMS permission dialog, the back key, and
 * the direct SmsManager path used on SDK 29 and below. tap clicks a tile and returns what sentSms
 * reports, which is null when nothing was sent. pick asserts that the latest popup is still
 * showing before choosing from it.
 */
package com.garbelio.takel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.widget.PopupMenu;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuTest extends AppRun {
    /**
     * Notices for a missing password, a successful send and a missing phone number, as the tests
     * below show.
     */
    static final String NO_PASSWORD = "\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0631\u0645\u0632";
    static final String SENT = "\u067e\u06cc\u0627\u0645 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f";
    static final String NO_NUMBER = "\u0639\u062f\u0645 \u0633\u062a \u06a9\u0631\u062f\u0646 \u0634\u0645\u0627\u0631\u0647\u200c\u062a\u0644\u0641\u0646";

    static String tap(menu m, PanelWrapper tile) {
        tile.getObject().performClick();
        idle();
        return sentSms(m);
    }

    /**
     * Asserting isShowing makes a click that opened no popup fail here, instead of silently
     * picking from an older popup.
     */
    static void pick(int id) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        popup.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    @Test
    public void channelPopupShowsThePickInPersianDigits() throws Exception {
        grantSms();
        menu m = startApp();
        m._panelswitch.getObject().performClick();
        // 24 channel items; id 3 sets the label ending in U+06F3.
        assertEquals(24, ShadowPopupMenu.getLatestPopupMenu().getMenu().size());
        pick(3);
        assertEquals("\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c \u06f3", m._labelswitch.getText());
    }

    @Test
    public void offAndOnSendTheChannelAndMarkThePressedTile() throws Exception {
        grantSms();
        menu m = startApp();
        storeLogin("1234", "09120000000");
        m._panelswitch.getObject().performClick();
        pick(3);
        // Channel 3 gives "03" after code 11, and Off adds 0 while On adds 1.
        assertEquals("09120000000|1234.11.030", tap(m, m._paneloff1));
        // Only the tile pressed last carries a StateListDrawable background.
        assertTrue(m._paneloff1.getBackground() instanceof StateListDrawable);
        assertFalse(m._panelon1.getBackground() instanceof StateListDrawable);
        assertEquals("09120000000|1234.11.031", tap(m, m._panelon1));
        assertTrue(m._panelon1.getBackground() instanceof StateListDrawable);
        assertFalse(m._paneloff1.getBackground() instanceof StateListDrawable);
    }

    @Test
    public void statusTilesAskTheController() throws Exception {
        grantSms();
        menu m = startApp();
        storeLogin("1234", "09120000000");
        // The status tiles send a bare code (12 or 21) with no channel part.
        assertEquals("09120000000|1234.12", tap(m, m._panelbattery));
        assertEquals("09120000000|1234.21", tap(m, m._paneltime));
    }

    @Test
    public void smsTilesSayWhatIsNotSet() throws Exception {
        grantSms();
        menu m = startApp();
        PanelWrapper[] tiles = {m._paneloff1, m._panelon1, m._panelbattery, m._paneltime};
        for (PanelWrapper t : tiles) {
            // With no login, each of the four SMS tiles sends nothing and shows NO_PASSWORD.
            assertNull(tap(m, t));
            assertEquals(NO_PASSWORD, notice());
        }
        // With a password but an empty number, each tile reports NO_NUMBER instead.
        storeLogin("1234", "");
        for (PanelWrapper t : tiles) {
            assertNull(tap(m, t));
            assertEquals(NO_NUMBER, notice());
        }
    }

    @Test
    public void roomPickIsKeptAndKeysTheLogin() throws Exception {
        grantSms();
        addRooms();
        menu m = startApp();
        assertEquals("A1", m._labelroom.getText());
        storeLogin("1111", "09121111111");
        m._panelroom.getObject().performClick();
        // The popup title uses a Persian digit, and picking id 2 stores "2" as the "heckBox" room.
        assertEquals("B\u06f2", ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(2).getTitle().toString());
        pick(2);
        assertEquals("B\u06f2", m._labelroom.getText());
        assertEquals("2", func._getpreference(null, "heckBox"));
        // The login stored while room A1 was current does not serve room 2.
        assertNull(tap(m, m._panelbattery));
        assertEquals(NO_PASSWORD, notice());
        storeLogin("2222", "09122222222");
        menu again = Robolectric.buildActivity(menu.class).setup().get();
        idle();
        // A freshly built menu shows the kept room as "B2", with a Latin digit, and sends with
        // room 2's login.
        assertEquals("B2", again._labelroom.getText());
        assertEquals("09122222222|2222.12", tap(again, again._panelbattery));
    }

    @Test
    public void settingsReplacesMenuWhileChargeOpensOverIt() throws Exception {
        grantSms();
        menu m = startApp();
        // The charge tile opens sharg while menu stays alive; the settings tile then finishes
        // menu.
        m._panelsharg.getObject().performClick();
        follow(m, sharg.class);
        assertFalse(m.isFinishing());
        m._panelsettings.getObject().performClick();
        assertTrue(m.isFinishing());
        follow(m, setting.class);
    }

    @Test
    public void refusedSmsPermissionAsksAgainUntilGranted() throws Exception {
        // Without the grant, startApp shows the permission dialog.
        startApp();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0631\u0645\u200c\u0627\u0641\u0632\u0627\u0631", shadowOf(dialog).getTitle().toString());
        // Pressing OK while still refused closes this dialog and opens a new one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        grantSms();
        // Once granted, OK closes the dialog and no further one appears.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(again.isShowing());
    }

    @Test
    public void backEndsTheApp() throws Exception {
        grantSms();
        menu m = startApp();
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(m.isFinishing());
        // Back both finishes menu and kills the app's own process.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void upToSdk29OffIsSentDirectlyAndItsResultShown() throws Exception {
        // Forces SDK_INT to 29 so menu takes the direct SmsManager route, for which tap returns
        // null.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        grantSms();
        menu m = startApp();
        storeLogin("1234", "09120000000");
        m._panelswitch.getObject().performClick();
        pick(3);
        assertNull(tap(m, m._paneloff1));
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("09120000000", sms.getDestinationAddress());
        assertEquals("1234.11.030", sms.getText());
        // Firing the message's sent and delivery intents by hand shows a notice for each result.
        sms.getSentIntent().send(m, Activity.RESULT_OK, null);
        idle();
        assertEquals(SENT, notice());
        sms.getDeliveryIntent().send(m, Activity.RESULT_OK, null);
        idle();
        assertEquals("\u067e\u06cc\u0627\u0645 \u062a\u062d\u0648\u06cc\u0644 \u062f\u0627\u062f\u0647 \u0634\u062f", notice());
        // a repeated result of the same message shows nothing new; the next message shows its own
        org.robolectric.shadows.ShadowToast.reset();
        sms.getSentIntent().send(m, Activity.RESULT_OK, null);
        idle();
        assertNull(notice());
        assertNull(tap(m, m._paneloff1));
        sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        sms.getSentIntent().send(m, Activity.RESULT_OK, null);
        idle();
        assertEquals(SENT, notice());
        // A generic failure on the new message's sent intent shows the send-error notice.
        sms.getSentIntent().send(m, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
        idle();
        assertEquals("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644", notice());
    }
}
