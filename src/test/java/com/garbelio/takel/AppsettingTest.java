/*
 * Robolectric tests for appsetting, the per-channel program screen reached from menu through the
 * settings hub and its program tile. open and reopen drive that route and keep the hub and the
 * activity controller in fields, so reopen works only after open has set hub. The other helpers
 * tap popups and edit fields, then read the twelve fields, the panel visibilities and the enabled
 * flags back as compact strings for the tests to compare. Stored rows are keyed by channel and by
 * the "heckBox" preference, which the tests use as the current room. Send results are read back as
 * the full SMS text.
 */
package com.garbelio.takel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import de.amberhome.objects.appcompat.ACEditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** appsetting: program settings per channel, opened as the app does (menu, setting, its tile). */
@RunWith(RobolectricTestRunner.class)
public class AppsettingTest extends AppRun {
    /**
     * Whole texts of the notify label for its two choices. They are compared as complete strings
     * and never parsed.
     */
    static final String YES = "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0647\u0631 \u0628\u0627\u0631 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u06a9\u0627\u0646\u0627\u0644: \u0628\u0644\u06cc";
    static final String NO = "\u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0647\u0631 \u0628\u0627\u0631 \u0642\u0637\u0639 \u0648 \u0648\u0635\u0644 \u06a9\u0627\u0646\u0627\u0644: \u062e\u06cc\u0631";
    /**
     * MODE prefixes the battery-mode label, followed by MAIN after popup id 1 or SPECIAL after
     * popup id 2.
     */
    static final String MODE = "\u0648\u0636\u0639\u06cc\u062a: ", MAIN = "\u0627\u0635\u0644\u06cc", SPECIAL = "\u0648\u06cc\u0698\u0647";
    /**
     * The 24-digit body sent in mode 0: 2 (day) + 4 (start) + 4 (run) + 2 (run count) + 2
     * (repetition) + 4 (interval) + 2 (interval count) + 4 (end) = 24.
     */
    static final String ZEROS = "000000000000000000000000";

    /**
     * Kept so reopen can tap the program tile again after the screen has been closed.
     */
    setting hub;
    /**
     * The controller of the appsetting now open; tests use it to drive pause, stop and destroy
     * when leaving.
     */
    ActivityController<appsetting> ctl;

    /** menu -> setting -> its program tile; login stored first when asked. */
    appsetting open(boolean login) throws Exception {
        // Granted before startApp, because without it menu opens a permission dialog instead (see
        // MenuTest).
        grantSms();
        return open(startApp(), login);
    }

    /**
     * Taking an already started menu lets a test store preferences and rows before the screen
     * first loads.
     */
    appsetting open(menu m, boolean login) throws Exception {
        if (login)
            storeLogin("1234", "09120000000");
        // The settings tile finishes menu and starts setting, which follow picks up.
        m._panelsettings.getObject().performClick();
        hub = follow(m, setting.class);
        return reopen();
    }

    appsetting reopen() {
        hub._panapp.getObject().performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        // Checks the started intent's target before building, so a wrong route fails here with a
        // clear message.
        assertEquals(appsetting.class.getName(), next.getComponent().getClassName());
        // setup runs create, start and resume, so the screen has loaded its stored row by the time
        // idle returns.
        ctl = Robolectric.buildActivity(appsetting.class, next).setup();
        idle();
        return ctl.get();
    }

    static String channel(int c) throws Exception {
        // Builds the label the screen should show by using the app's own digit conversion on the
        // same prefix, so channel(5) matches it exactly.
        return func._latintopersiandigits(null, "\u06a9\u0627\u0646\u0627\u0644 \u0634\u0645\u0627\u0631\u0647\u200c " + c);
    }

    /** Taps the Send button, the label of the last tile on the card. */
    static void send(appsetting a) {
        android.view.ViewGroup p = (android.view.ViewGroup) a._pan_payin.getObject();
        // Send is found as the first child of the last tile in _pan_payin; the label assertion
        // below fails if the layout moves it.
        android.widget.TextView b = (android.widget.TextView) ((android.view.ViewGroup) p.getChildAt(p.getChildCount() - 1)).getChildAt(0);
        assertEquals("\u0627\u0631\u0633\u0627\u0644", b.getText().toString());
        b.performClick();
    }

    /**
     * Clicks the tile to open its popup, then runs the menu item with the given id as if the user
     * had chosen it. On the switch tile the ids are channel numbers; on the battery tile they are
     * modes 0, 1 and 2.
     */
    static void pick(PanelWrapper tile, int id) {
        tile.getObject().performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
    }

    /**
     * On the notify popup, id 0 gives NO and id 1 gives YES.
     */
    static void pickNotify(appsetting a, int id) {
        a.smsNoticeLabel.getObject().performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
    }

    /** repetition, day, start h:m, end h:m, run h:m:count, interval h:m:count */
    static ACEditTextWrapper[] edits(appsetting a) {
        return new ACEditTextWrapper[] {a.repetitionEdit, a.waterDayEdit, a.startHourEdit, a.startMinuteEdit, a.endHourEdit, a.endMinuteEdit,
                a.runHourEdit, a.runMinuteEdit, a.runCountEdit, a.intervalHourEdit, a.intervalMinuteEdit, a.intervalCountEdit};
    }

    /**
     * Values map by index onto edits order, and a null entry leaves that field as it is, so a test
     * can set only some fields.
     */
    static void fill(appsetting a, String... v) {
        for (int i = 0; i < v.length; i++)
            if (v[i] != null)
                edits(a)[i].setText(v[i]);
    }

    /**
     * Appends a comma after every field, so twelve values read as "1,2,...,12," with a trailing
     * comma.
     */
    static String shown(appsetting a) {
        StringBuilder b = new StringBuilder();
        for (ACEditTextWrapper e : edits(a))
            b.append(e.getText()).append(',');
        return b.toString();
    }

    /** Stores a channel's row for the current room, as leaving the screen does. */
    static void storeRow(String channel, String mode, String lastu, String... v) throws Exception {
        dbclass db = new dbclass();
        db._initialize(menu.processBA);
        db._saveroom(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], channel, mode, lastu);
    }

    @Test
    public void opensOnStoredChannelWithItsRowForTheCurrentRoom() throws Exception {
        // Two rows for channel 5 are stored under rooms 7 and 2. Room 2 is left current, so the
        // screen must show that row: mode 2 gives SPECIAL and lastu 0 gives NO.
        grantSms();
        menu m = startApp();
        func._setpreference(null, "heckBox", "7");
        storeRow("5", "1", "1", "9", "9", "9", "9", "9", "9", "9", "9", "9", "9", "9", "9");
        func._setpreference(null, "heckBox", "2");
        storeRow("5", "2", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        func._setpreference(null, "channel", "5");
        appsetting a = open(m, true);
        assertEquals(channel(5), a.channelLabel.getText());
        assertEquals(MODE + SPECIAL, a.batteryModeLabel.getText());
        assertEquals("1,2,3,4,5,6,7,8,9,10,11,12,", shown(a));
        assertEquals(NO, a.smsNoticeLabel.getText());
    }

    @Test
    public void channelPopupReloadsTheRowModeAndNotify() throws Exception {
        appsetting a = open(true);
        assertEquals(channel(1), a.channelLabel.getText());
        // Channel 3 uses mode 1 with lastu 1, and channel 4 uses mode 2 with lastu 0.
        storeRow("3", "1", "1", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        storeRow("4", "2", "0", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32");
        pick(a.switchPanel, 4);
        assertEquals(channel(4), a.channelLabel.getText());
        assertEquals("21,22,23,24,25,26,27,28,29,30,31,32,", shown(a));
        assertEquals(MODE + SPECIAL, a.batteryModeLabel.getText());
        assertEquals(NO, a.smsNoticeLabel.getText());
        pick(a.switchPanel, 3);
        // Loading a mode 1 row shows runCount and intervalCount as 0, the 9th and 12th values,
        // even though 9 and 12 were stored.
        assertEquals("1,2,3,4,5,6,7,8,0,10,11,0,", shown(a));
        assertEquals(MODE + MAIN, a.batteryModeLabel.getText());
        assertEquals(YES, a.smsNoticeLabel.getText());
    }

    /** A finger tap on the notify label where it lies in the scrolled panel; true when its popup opened. */
    static boolean tapNotify(appsetting a) {
        android.widget.PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        android.view.View p = a.scrollView.getPanel().getObject();
        float x = a.smsNoticeLabel.getLeft() + 5, y = a.smsNoticeLabel.getTop() + 5;
        p.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        p.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
        return ShadowPopupMenu.getLatestPopupMenu() != before;
    }

    /**
     * One character per panel, in this array's order (not the edits order): 1 if visible, 0 if
     * not.
     */
    static String covers(appsetting a) {
        String s = "";
        for (PanelWrapper p : new PanelWrapper[] {a.repetitionPanel, a.waterDayPanel, a.runPanel, a.intervalPanel, a.startPanel, a.endPanel, a.switchAreaPanel})
            s += p.getObject().getVisibility() == android.view.View.VISIBLE ? "1" : "0";
        return s;
    }

    /**
     * One character per field in edits order: 1 if enabled, 0 if not.
     */
    static String enabled(appsetting a) {
        String s = "";
        for (ACEditTextWrapper e : edits(a))
            s += e.getObject().isEnabled() ? "1" : "0";
        return s;
    }

    @Test
    public void modePopupCoversAndEnablesPerMode() throws Exception {
        appsetting a = open(true);
        pick(a.batteryPanel, 2);
        assertEquals(MODE + SPECIAL, a.batteryModeLabel.getText());
        // In mode 2 only switchAreaPanel shows and all twelve fields are editable, but the tap
        // does not reach the notify label.
        assertEquals("0000001", covers(a));
        assertEquals("111111111111", enabled(a));
        assertFalse(tapNotify(a));
        a.runCountEdit.setText("4");
        pick(a.batteryPanel, 1);
        assertEquals(MODE + MAIN, a.batteryModeLabel.getText());
        assertEquals("0000010", covers(a));
        // In mode 1 "0000010" means only endPanel shows. "111100110110" disables the end hour and
        // minute, runCount and intervalCount.
        assertEquals("111100110110", enabled(a));
        // Switching to mode 1 resets both counts to "0", replacing the 4 typed just before.
        assertEquals("0", a.runCountEdit.getText());
        assertEquals("0", a.intervalCountEdit.getText());
        pick(a.batteryPanel, 0);
        // Mode 0 shows the first six covers, hides switchAreaPanel, disables every field and
        // leaves the notify label tappable.
        assertEquals("1111110", covers(a));
        assertEquals("000000000000", enabled(a));
        assertTrue(tapNotify(a));
    }

    @Test
    public void notifyPopupSetsLabelAndLastDigit() throws Exception {
        appsetting a = open(true);
        pick(a.batteryPanel, 0);
        pickNotify(a, 0);
        assertEquals(NO, a.smsNoticeLabel.getText());
        send(a);
        // Channel 1 and mode 0 give "010", followed by ZEROS. The final digit follows the notify
        // pick: 0 for NO, 1 for YES.
        assertEquals("09120000000|1234.19.010" + ZEROS + "0", sentSms(a));
        pickNotify(a, 1);
        assertEquals(YES, a.smsNoticeLabel.getText());
        send(a);
        assertEquals("09120000000|1234.19.010" + ZEROS + "1", sentSms(a));
    }

    @Test
    public void sendBuildsTheCommandPerMode() throws Exception {
        appsetting a = open(true);
        pick(a.switchPanel, 3);
        pick(a.batteryPanel, 1);
        fill(a, "5", "2", "06", "30", null, null, "01", "15", null, "00", "45", null);
        pickNotify(a, 1);
        send(a);
        // The body after "1234.19." reads 03 channel, 1 mode, 02 day, 0630 start, 0115 run, 00 run
        // count (reset by mode 1), 05 repetition, 0045 interval, 00 interval count, 0000 end, and
        // 1 for notify.
        assertEquals("09120000000|1234.19.0310206300115000500450000001", sentSms(a));
        pick(a.batteryPanel, 0);
        send(a);
        // Mode 0 replaces all twelve fields with ZEROS but keeps channel 03 and the notify digit
        // 1.
        assertEquals("09120000000|1234.19.030" + ZEROS + "1", sentSms(a));
        pick(a.switchPanel, 4);
        pick(a.batteryPanel, 2);
        fill(a, "1", "3", "07", "00", "20", "15", "00", "30", "2", "01", "00", "3");
        send(a);
        // For mode 2: 04, 2, 03 day, 0700 start, 0030 run, 02 run count, 01 repetition, 0100
        // interval, 03 interval count, 2015 end, and 0 for notify, since NO is picked when channel
        // 4 loads with nothing stored.
        assertEquals("09120000000|1234.19.0420307000030020101000320150", sentSms(a));
    }

    @Test
    public void sendRefusesBlankFieldAndMissingPassword() throws Exception {
        appsetting a = open(false);
        pick(a.batteryPanel, 0);
        // Without a stored login the send stops at the password notice, before any field check.
        send(a);
        assertEquals(MenuTest.NO_PASSWORD, notice());
        assertNull(sentSms(a));
        storeLogin("1234", "09120000000");
        pick(a.batteryPanel, 1);
        // Blank fields are set here while mode 1 is active, so the field check runs and reports
        // FILL.
        fill(a, "5", "2", "06", "30", "", "", "01", "", "0", "00", "45", "0");
        send(a);
        assertEquals(TimeSettingTest.FILL, notice());
        assertNull(sentSms(a));
    }

    @Test
    public void leavingSavesTheChannelRowAndReopeningShowsIt() throws Exception {
        appsetting a = open(true);
        pick(a.switchPanel, 6);
        pickNotify(a, 0);
        pick(a.batteryPanel, 2);
        fill(a, "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12");
        // Leaving runs through finish and then destroy; the row and the "channel" preference are
        // saved by then.
        a.finish();
        ctl.pause().stop().destroy();
        assertEquals("6", func._getpreference(null, "channel"));
        dbclass db = new dbclass();
        db._initialize(menu.processBA);
        // The row for channel 6 carries mode 2 as itemid and notify NO as lastu 0.
        assertEquals("2|0", db._getroomstring("itemid", "6") + "|" + db._getroomstring("lastu", "6"));
        String room = func._getpreference(null, "heckBox");
        // Changing the room makes the same channel's lookup empty, which shows that rows are
        // stored per room. The room is restored before reopening.
        func._setpreference(null, "heckBox", room + "9");
        assertEquals("", db._getroomstring("itemid", "6"));
        func._setpreference(null, "heckBox", room);
        appsetting b = reopen();
        assertEquals(channel(6), b.channelLabel.getText());
        assertEquals(MODE + SPECIAL, b.batteryModeLabel.getText());
        assertEquals("1,2,3,4,5,6,7,8,9,10,11,12,", shown(b));
    }

    @Test
    public void backButtonAndBackKeyClose() throws Exception {
        appsetting a = open(true);
        // The profile label acts as a back button and finishes the screen.
        a._lab_profile.getObject().performClick();
        assertTrue(a.isFinishing());
        ctl.pause().stop().destroy();
        a = reopen();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(a.isFinishing());
    }
}
