package com.garbelio.takel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app as Android does: main, then the screens it opens. B4A keeps its process state in
 * statics, which outlive Robolectric's fresh app of each test, so every test starts a new process.
 */
public abstract class AppRun {
    static final Class<?>[] SCREENS = {menu.class, setting.class, manageset.class, appsetting.class, enterseting.class, timesetting.class, sharg.class};

    @Before
    public void newProcess() throws Exception {
        for (Class<?> c : SCREENS) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "previousOne", null);
            set(c, "isFirst", true);
        }
        main.processGlobalsRun = false;
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Starts the activity that `from` started last, and lets it build its views. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return a;
    }

    /** Launches the app from main and returns the menu it opens. */
    static menu startApp() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        return follow(m, menu.class);
    }

    /** Stores the password and the controller's number for the current room, as manageset does. */
    static void storeLogin(String password, String number) throws Exception {
        dbclass1 db = new dbclass1();
        db._initialize(menu.processBA);
        db._setmanasavalue("pasuser", password);
        db._setmanasavalue("phoneset", number);
    }

    /** The SMS that `from` handed to the SMS app last, as "number|body"; null when it started nothing. */
    static String sentSms(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null)
            return null;
        org.junit.Assert.assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getData().getSchemeSpecificPart() + "|" + i.getStringExtra("sms_body");
    }

    /** Rooms (1, "A1") and (2, "B2") in roomplace.db, where menu's room tile reads them. */
    static void addRooms() {
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getFilesDir() + "/roomplace.db", null);
        db.execSQL("CREATE TABLE rooms (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        db.execSQL("INSERT INTO rooms (id, name) VALUES (1, 'A1'), (2, 'B2')");
        db.close();
    }

    /** Clicks the view of `screen` that shows `text`, as a user taps a button by its word. */
    static void tapText(Activity screen, String text) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<android.view.View>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
                v.performClick();
                idle();
                return;
            }
            if (v instanceof android.view.ViewGroup)
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no view shows " + text);
    }

    /** The text of the notice shown last. */
    static String notice() {
        CharSequence t = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    static void grantSms() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SEND_SMS);
    }
}
