/*
 * Robolectric tests of timesetting, reached through the settings hub's clock tile. Hour and minute
 * are sent as code 18, each padded to two digits. An empty field sends nothing and shows the FILL
 * notice, each field keeps at most two digits, and the back label and back key finish the screen.
 * open stores a login and keeps the hub in a static field, so reopen can click the clock tile
 * again.
 */
package com.garbelio.takel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** timesetting, opened from setting's clock tile: sets the controller's clock by SMS. */
@RunWith(RobolectricTestRunner.class)
public class TimeSettingTest extends AppRun {
    /**
     * Notice text expected when a required field is left empty; ShargTest reuses it.
     */
    static final String FILL = "\u0644\u0637\u0641\u0627 \u0641\u06cc\u0644\u062f \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f";

    /**
     * Set by open and read by reopen, so open must run first in each test.
     */
    static setting hub;

    static timesetting open() throws Exception {
        grantSms();
        menu m = startApp();
        // The login is stored before the hub is opened, so each sent SMS starts with
        // 09120000000|1234.
        storeLogin("1234", "09120000000");
        m._panelsettings.getObject().performClick();
        idle();
        hub = follow(m, setting.class);
        return reopen();
    }

    static timesetting reopen() {
        hub._pantime.getObject().performClick();
        idle();
        return follow(hub, timesetting.class);
    }

    static String send(timesetting t, String hour, String minute) {
        t._hour_edit.setText(hour);
        t._minute_edit.setText(minute);
        org.robolectric.shadows.ShadowToast.reset();
        // The send button is found by its text; the toast record is cleared just before so only
        // this tap's notice counts.
        tapText(t, "\u0627\u0631\u0633\u0627\u0644");
        return sentSms(t);
    }

    @Test
    public void sendsHourAndMinute() throws Exception {
        // Hour 7 and minute 5 are zero-padded into 0705 after code 18.
        assertEquals("09120000000|1234.18.0705", send(open(), "7", "5"));
    }

    @Test
    public void emptyFieldIsRefusedAndFieldsTakeTwoDigits() throws Exception {
        timesetting t = open();
        // Either field left empty is refused, even when the other one is filled.
        assertNull(send(t, "", "5"));
        assertEquals(FILL, notice());
        assertNull(send(t, "12", ""));
        assertEquals(FILL, notice());
        // The fields keep only digits and at most two of them: 123 becomes 12 and 4a5 becomes 45.
        t._hour_edit.setText("123");
        t._minute_edit.setText("4a5");
        assertEquals("12", t._hour_edit.getText());
        assertEquals("45", t._minute_edit.getText());
    }

    @Test
    public void backButtonAndBackKeyClose() throws Exception {
        timesetting t = open();
        t._lab_profile.getObject().performClick();
        idle();
        assertTrue(t.isFinishing());
        // The first screen is finishing, so a fresh one is opened from the same hub to try the
        // back key.
        t = reopen();
        t.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(t.isFinishing());
    }
}
