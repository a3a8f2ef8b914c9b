// Stand-in for B4A's options-menu item record.
package anywheresoftware.b4a;

public class B4AMenuItem {
    public String title;
    public android.graphics.drawable.Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
