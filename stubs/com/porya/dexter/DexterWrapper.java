// Stand-in for the Dexter permission library: answers name_onpermissionsgranted(successful,
// permissions) from the real permission state, with no system prompt.
package com.porya.dexter;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class DexterWrapper {
    public void Initialize2(BA ba, String eventName, String[] permissions) {
        List granted = new List();
        granted.Initialize();
        for (String p : permissions) {
            if (ba.context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)
                granted.Add(p);
        }
        ba.raiseEvent(this, eventName.toLowerCase(BA.cul) + "_onpermissionsgranted", granted.getSize() == permissions.length, granted);
    }
}
