/*
 * Robolectric tests of the settings hub that menu's settings tile opens. The hub's four tiles must
 * each open the screen whose text matches the tile's label, and its back label and back key must
 * finish it. A login saved on the manage screen must show again, stay separate for each room, and
 * be used by menu's off tile. openSettings grants SMS and starts the app before clicking through;
 * saveLogin and offFromNewMenu chain the manage screen and a fresh menu. A saved login shows up in
 * the sent SMS as number|password.code.argument.
 */
package com.garbelio.takel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;

import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AppRun {
    /**
     * Text of the view that saveLogin taps on the manage screen to store the entered password and
     * number.
     */
    static final String SAVE = "\u0630\u062e\u06cc\u0631\u0647";

    /**
     * SMS permission is granted before the app starts; then the started menu's settings tile is
     * clicked and the setting activity that click started is returned.
     */
    static setting openSettings() throws Exception {
        grantSms();
        menu m = startApp();
        m._panelsettings.getObject().performClick();
        return follow(m, setting.class);
    }

    /**
     * Clicks one of the hub's tiles and returns the activity of type screen that the click
     * started.
     */
    static <T extends Activity> T open(setting s, PanelWrapper tile, Class<T> screen) throws Exception {
        tile.getObject().performClick();
        return follow(s, screen);
    }

    /** The tile's label text, and the title that the screen it opens shows beside its back button. */
    static void assertTitled(setting s, PanelWrapper tile, Class<? extends Activity> screen) throws Exception {
        // The casts require the tile to be a ViewGroup whose first child is a TextView; any other
        // layout fails with ClassCastException before the screen is opened.
        String label = ((android.widget.TextView) ((android.view.ViewGroup) tile.getObject()).getChildAt(0)).getText().toString();
        Activity opened = open(s, tile, screen);
        // Every text under the opened screen's decor view is collected, so the label may appear
        // anywhere on that screen, not only beside the back button.
        assertTrue(MainTest.texts(opened.getWindow().getDecorView(), new java.util.ArrayList<String>()).contains(label));
    }

    @Test
    public void tilesOpenTheScreensTheyAreTitledAs() throws Exception {
        setting s = openSettings();
        assertTitled(s, s._panapp, appsetting.class);
        assertTitled(s, s._panenter, enterseting.class);
        assertTitled(s, s._pantime, timesetting.class);
        assertTitled(s, s._panmanage, manageset.class);
    }

    @Test
    public void backButtonAndBackKeyCloseTheHub() throws Exception {
        setting s = openSettings();
        s._lab_profile.getObject().performClick();
        assertTrue(s.isFinishing());
        // The first hub is already finishing, so the back key is tried on a fresh setting built
        // directly by Robolectric, without going through menu.
        setting again = Robolectric.buildActivity(setting.class).setup().get();
        idle();
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(again.isFinishing());
    }

    static void saveLogin(setting s, String password, String number) throws Exception {
        manageset g = open(s, s._panmanage, manageset.class);
        g._pass_edit.setText(password);
        g._phone_edit.setText(number);
        tapText(g, SAVE);
    }

    /**
     * A new menu is built so it reads the stored login afresh; the result is the SMS its off tile
     * sent, or null when none was sent, as blankPasswordStaysUnset expects.
     */
    static String offFromNewMenu() throws Exception {
        menu m = Robolectric.buildActivity(menu.class).setup().get();
        idle();
        return MenuTest.tap(m, m._paneloff1);
    }

    @Test
    public void savedLoginIsShownAgainAndUsedByMenu() throws Exception {
        setting s = openSettings();
        saveLogin(s, "1234", "09120000000");
        manageset g = open(s, s._panmanage, manageset.class);
        assertEquals("1234", g._pass_edit.getText());
        assertEquals("09120000000", g._phone_edit.getText());
        // Off sends code 11 with argument 010, so number 09120000000 and password 1234 give
        // 09120000000|1234.11.010.
        assertEquals("09120000000|1234.11.010", offFromNewMenu());
    }

    @Test
    public void eachRoomKeepsItsOwnLogin() throws Exception {
        addRooms();
        setting s = openSettings();
        saveLogin(s, "1111", "09121111111");
        menu m = Robolectric.buildActivity(menu.class).setup().get();
        idle();
        m._panelroom.getObject().performClick();
        // Chooses the second room before settings are reopened from the same menu.
        MenuTest.pick(2);
        m._panelsettings.getObject().performClick();
        s = follow(m, setting.class);
        // The second room starts with an empty password, so the first room's login does not carry
        // over.
        assertEquals("", open(s, s._panmanage, manageset.class)._pass_edit.getText());
        saveLogin(s, "2222", "09122222222");
        // Off from a new menu now carries the second room's login.
        assertEquals("09122222222|2222.11.010", offFromNewMenu());
        func._setpreference(null, "heckBox", "1");
        // Once preference heckBox holds "1", the manage screen is expected to show the first
        // room's password 1111 again.
        assertEquals("1111", open(s, s._panmanage, manageset.class)._pass_edit.getText());
    }

    @Test
    public void blankPasswordStaysUnset() throws Exception {
        setting s = openSettings();
        // A password of only spaces counts as none: the off tile sends nothing and shows the
        // no-password notice.
        saveLogin(s, "  ", "09120000000");
        menu m = Robolectric.buildActivity(menu.class).setup().get();
        idle();
        org.junit.Assert.assertNull(MenuTest.tap(m, m._paneloff1));
        assertEquals(MenuTest.NO_PASSWORD, notice());
    }
}
