// Stand-in for the AppCompat library's popup menu: an android PopupMenu whose picks raise
// name_itemclicked(ACMenuItemWrapper).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, View anchor) {
        final String event = eventName.toLowerCase(BA.cul) + "_itemclicked";
        PopupMenu popup = new PopupMenu(ba.context, anchor);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ba.raiseEvent(ACPopupMenuWrapper.this, event, AbsObjectWrapper.ConvertToWrapper(new ACMenuItemWrapper(), item));
                return true;
            }
        });
        setObject(popup);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(0, id, getObject().getMenu().size(), title).setIcon(icon);
    }

    public void Show() {
        getObject().show();
    }
}
