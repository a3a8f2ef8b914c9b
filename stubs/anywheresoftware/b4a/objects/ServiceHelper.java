// Stand-in for B4A's service helper. This app has no starter service to wait for, so the activity
// posts its layout wait at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            return true;
        }
    }
}
