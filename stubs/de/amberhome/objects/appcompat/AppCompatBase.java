// Stand-in for the AppCompat library's click effect: a ripple over the view.
package de.amberhome.objects.appcompat;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    public void SetClickEffect(BA ba, View view, boolean borderless) {
        view.setForeground(new RippleDrawable(ColorStateList.valueOf(0x33000000), null, borderless ? null : new ColorDrawable(0xffffffff)));
    }
}
