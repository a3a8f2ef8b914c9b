// Stand-in for the Snackbar library: shows the text as a Toast from the anchor view's context.
package de.amberhome.objects;

import android.view.View;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class SnackbarWrapper {
    public static final int DURATION_LONG = Toast.LENGTH_LONG;
    private Toast toast;

    public void Initialize(BA ba, String eventName, View parent, CharSequence text, int duration) {
        toast = Toast.makeText(parent.getContext(), text, duration);
    }

    public void Show() {
        toast.show();
    }
}
