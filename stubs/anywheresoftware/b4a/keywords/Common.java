// Stand-in for B4A's Common keywords, with the members this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Fixed at 1 and not linked to BALayout's scale, which DipToCurrent uses; in B4A it is the
     * device's display density.
     */
    public static float Density = 1f;
    public static Colors Colors;
    public static Gravity Gravity;
    public static TypefaceWrapper Typeface;
    public static Bit Bit;
    public static KeyCodes KeyCodes;
    public static anywheresoftware.b4a.objects.streams.File File;

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    /** Percent of the activity layout's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * ba.vg.getWidth());
    }

    /** Percent of the activity layout's height. */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100f * ba.vg.getHeight());
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static Exception LastException(BA ba) {
        return ba.processBA != null ? ba.processBA.getLastException() : ba.getLastException();
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.setObject(new java.util.ArrayList<Object>(java.util.Arrays.asList(items)));
        return l;
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(BA.cul);
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        return nf.format(number);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    /** Starts an activity module class or an Intent from the current activity. */
    public static void StartActivity(BA ba, Object target) {
        Activity current = ba.currentActivity();
        android.content.Context ctx = current != null ? current : BA.applicationContext;
        // Any target that is not an Intent must be a Class here; B4A also accepts the module's
        // name as a string.
        Intent intent = target instanceof Intent ? (Intent) target : new Intent(ctx, (Class<?>) target);
        if (current == null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /** B4A's message pump; no job of this app reaches it (func._waitmillis has no caller). */
    public static void DoEvents() {
    }

    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
