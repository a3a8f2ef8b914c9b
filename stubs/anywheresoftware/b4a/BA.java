// Stand-in for B4A's core runtime object BA, written from this app's callers: it maps each module's
// subs (methods named _foo) to the lower-case event name "foo" and raises them by reflection.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    /** What the activity BA and the class BAs of one process module share. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** Implemented by classes; SubNotFound makes BA use its reflected table. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public final Context context;
    public final BALayout vg;
    public final Activity activity;
    /** The process BA of an activity BA; null for a process BA itself. */
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    private final Object instance;
    /**
     * Stored by setActivityPaused but never read, so raiseEvent2 runs subs while the activity is
     * paused and ignores allowDuringPause; B4A skips events raised during a pause unless
     * allowDuringPause is true.
     */
    private boolean activityPaused;
    private Exception lastException;

    /** Process BA (vg and processBA null) or activity BA of an activity module. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.vg = vg;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.processBA = processBA;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        this.instance = null;
        applicationContext = context.getApplicationContext();
    }

    /** BA of a class instance, whose subs are raised on that instance. */
    public BA(BA parent, Object instance, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.vg = parent.vg;
        BA active = parent.sharedProcessBA.activityBA == null ? null : parent.sharedProcessBA.activityBA.get();
        this.activity = parent.activity != null ? parent.activity : active == null ? null : active.activity;
        this.processBA = parent.processBA != null ? parent.processBA : parent;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.htSubs = htSubs;
        this.instance = instance;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub now; an exception in the sub reaches the caller. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        String sub = event.toLowerCase(cul);
        try {
            senderHolder.set(sender);
            if (instance instanceof SubDelegator) {
                Object r = ((SubDelegator) instance).callSub(sub, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(sub);
            if (m == null) {
                if (throwErrorIfMissing)
                    throw new RuntimeException("Sub " + sub + " was not found.");
                return null;
            }
            return m.invoke(instance, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    /**
     * Ignores container, taskId and throwErrorIfMissing and only posts the event to the main
     * thread; B4A also uses container and taskId to mark the task as finished.
     */
    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    /**
     * Always false here; B4A calls a matching hook sub when the module defines one.
     */
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        activityPaused = value;
    }

    /**
     * Empty here; B4A hands the result to the listener registered for that request.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public Exception getLastException() {
        return lastException;
    }

    /** The activity BA of this module that is current now, or this BA. */
    public BA getActivityBA() {
        BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return a != null ? a : this;
    }

    /** The activity to start others from: this BA's, or the module's current one. */
    public Activity currentActivity() {
        return activity != null ? activity : getActivityBA().activity;
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static String NumberToString(int n) {
        return Integer.toString(n);
    }

    public static String NumberToString(long n) {
        return Long.toString(n);
    }

    public static String NumberToString(double n) {
        return n == Math.rint(n) && Math.abs(n) < 1e15 ? Long.toString((long) n) : Double.toString(n);
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null ? test == null : values[i].equals(test))
                return i;
        }
        return -1;
    }
}
