// Stand-in for the AppCompat library's menu item wrapper.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public int getId() {
        return getObject().getItemId();
    }

    public String getTitle() {
        return String.valueOf(getObject().getTitle());
    }
}
