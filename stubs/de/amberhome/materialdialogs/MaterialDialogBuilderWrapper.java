// Stand-in for the MaterialDialogs library's builder, over an android AlertDialog: the positive
// button raises name_buttonpressed(dialog, ACTION_POSITIVE).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
    private BA ba;
    private String event;
    private AlertDialog.Builder builder;
    private boolean canceledOnTouchOutside = true;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_buttonpressed";
        builder = new AlertDialog.Builder(ba.context);
    }

    public void Title(CharSequence title) {
        builder.setTitle(title);
    }

    public void Content(CharSequence content) {
        builder.setMessage(content);
    }

    public void Cancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void CanceledOnTouchOutside(boolean value) {
        canceledOnTouchOutside = value;
    }

    public void PositiveText(CharSequence text) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                ba.raiseEvent(null, event, AbsObjectWrapper.ConvertToWrapper(new MaterialDialogWrapper(), d), MaterialDialogWrapper.ACTION_POSITIVE);
            }
        });
    }

    public MaterialDialogWrapper Show() {
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
        return AbsObjectWrapper.ConvertToWrapper(new MaterialDialogWrapper(), dialog);
    }
}
