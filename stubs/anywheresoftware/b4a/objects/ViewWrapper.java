// Stand-in for B4A's view wrapper: Initialize(ba, "Name") creates the view and wires its click (and,
// for panels, touch) to the sub name_click / name_touch when that sub exists. Position getters answer
// from the layout params at once, before any layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Makes the view; subclasses make their own kind. */
    @SuppressWarnings("unchecked")
    protected T createView(Context context) {
        return (T) new View(context);
    }

    public void Initialize(final BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        T view = createView(ba.context);
        view.setId(++lastId);
        setObject(view);
        innerInitialize();
    }

    protected void innerInitialize() {
        final View view = getObject();
        // Only name_click is wired here; B4A's ViewWrapper also wires name_longclick when that sub
        // exists.
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(ViewWrapper.this, eventName + "_click");
                }
            });
        }
    }

    protected void wireTouch() {
        if (!ba.subExists(eventName + "_touch"))
            return;
        getObject().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                ba.raiseEvent(ViewWrapper.this, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            }
        });
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams)
            return (BALayout.LayoutParams) lp;
        BALayout.LayoutParams p = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
        if (lp == null)
            getObject().setLayoutParams(p);
        return p;
    }

    private void setParams(int left, int top, int width, int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp instanceof BALayout.LayoutParams) {
            ((BALayout.LayoutParams) lp).left = left;
            ((BALayout.LayoutParams) lp).top = top;
        }
        lp.width = width;
        lp.height = height;
        getObject().requestLayout();
    }

    public int getLeft() {
        return params().left;
    }

    public int getTop() {
        return params().top;
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null ? getObject().getWidth() : lp.width;
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null ? getObject().getHeight() : lp.height;
    }

    public void setTop(int top) {
        setParams(getLeft(), top, getWidth(), getHeight());
    }

    public void setHeight(int height) {
        setParams(getLeft(), getTop(), getWidth(), height);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }


    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public void setPadding(int[] padding) {
        getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
    }
}
