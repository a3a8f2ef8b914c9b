// Stand-in for the MaterialDialogs library's dialog, over an android AlertDialog.
package de.amberhome.materialdialogs;

import android.app.AlertDialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<AlertDialog> {
    public static final String ACTION_POSITIVE = "POSITIVE";

    public void Hide() {
        getObject().dismiss();
    }
}
