/*
 * Robolectric tests of the charge screen sharg. Its three send actions must produce SMS with code
 * 15 (the typed formula), 16 (the typed SIM number) and 17 (no argument). An empty field or a
 * missing login must send nothing and show a notice, and the back label and back key must finish
 * the screen. open starts the app, optionally stores a login, then opens the screen through menu's
 * charge tile; home keeps that menu so reopen can click the tile again.
 */
package com.garbelio.takel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** sharg, opened from menu's charge tile: charge services by SMS. */
@RunWith(RobolectricTestRunner.class)
public class ShargTest extends AppRun {
    /**
     * Set by open and read by reopen, so reopen works only after open has run in the same test.
     */
    static menu home;

    static sharg open(boolean login) throws Exception {
        grantSms();
        home = startApp();
        if (login)
            storeLogin("1234", "09120000000");
        return reopen();
    }

    static sharg reopen() {
        home._panelsharg.getObject().performClick();
        idle();
        return follow(home, sharg.class);
    }

    static String click(sharg c, android.view.View button) {
        // Clearing Robolectric's recorded toasts first leaves only toasts raised by this click for
        // the notice check that follows.
        org.robolectric.shadows.ShadowToast.reset();
        button.performClick();
        idle();
        // The SMS sent from the screen, or null when the click sent none.
        return sentSms(c);
    }

    @Test
    public void balanceInquiryFormula() throws Exception {
        sharg c = open(true);
        c._ed_essharg.setText("*555*1#");
        // Code 15 carries the field text unchanged: *555*1# gives 09120000000|1234.15.*555*1#.
        assertEquals("09120000000|1234.15.*555*1#", click(c, c._pan_essharg_sh.getObject()));
    }

    @Test
    public void simCharge() throws Exception {
        sharg c = open(true);
        c._ed_shargsim.setText("1234567890");
        assertEquals("09120000000|1234.16.1234567890", click(c, c._pan_shargsim_sh.getObject()));
    }

    @Test
    public void chargeInquiryTile() throws Exception {
        sharg c = open(true);
        // The inquiry tile has no field, so the SMS ends right after code 17.
        assertEquals("09120000000|1234.17", click(c, c.panelKoli.getObject()));
    }

    @Test
    public void emptyFieldIsRefused() throws Exception {
        sharg c = open(true);
        assertNull(click(c, c._pan_essharg_sh.getObject()));
        // FILL is the empty-field notice declared in TimeSettingTest.
        assertEquals(TimeSettingTest.FILL, notice());
        assertNull(click(c, c._pan_shargsim_sh.getObject()));
        assertEquals(TimeSettingTest.FILL, notice());
    }

    @Test
    public void withoutPasswordNothingIsSent() throws Exception {
        sharg c = open(false);
        // Without a stored login, even the tile with no field sends nothing.
        assertNull(click(c, c.panelKoli.getObject()));
        assertEquals(MenuTest.NO_PASSWORD, notice());
        // The fields are filled so that the refusal comes from the missing login, not from an
        // empty field.
        c._ed_essharg.setText("*555*1#");
        assertNull(click(c, c._pan_essharg_sh.getObject()));
        assertEquals(MenuTest.NO_PASSWORD, notice());
        c._ed_shargsim.setText("1234567890");
        assertNull(click(c, c._pan_shargsim_sh.getObject()));
        assertEquals(MenuTest.NO_PASSWORD, notice());
    }

    @Test
    public void backButtonAndBackKeyClose() throws Exception {
        sharg c = open(true);
        c._lab_profile.getObject().performClick();
        idle();
        assertTrue(c.isFinishing());
        // The first screen is finishing, so a fresh one is opened from the same menu to try the
        // back key.
        c = reopen();
        c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(c.isFinishing());
    }
}
