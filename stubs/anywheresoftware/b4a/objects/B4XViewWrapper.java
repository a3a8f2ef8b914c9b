// Stand-in for B4A's cross-platform view wrapper and XUI helpers, with the members this app calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private View view() {
        return (View) getObject();
    }

    /** Shows the bitmap as the view's background, stretched over the view. */
    public void SetBitmap(Bitmap bitmap) {
        view().setBackground(new BitmapDrawable(view().getResources(), bitmap));
    }

    /**
     * Duration is ignored and the view moves at once; B4XView.SetLayoutAnimated animates over that
     * many milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        view().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
        view().layout(left, top, left + width, top + height);
    }

    public int getWidth() {
        return view().getLayoutParams().width;
    }

    public int getHeight() {
        return view().getLayoutParams().height;
    }

    public static class XUI {
        public static B4XBitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws java.io.IOException {
            CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
            b.Initialize(dir, fileName);
            // Ignores keepAspectRatio and stretches to width by height; XUI.LoadBitmapResize keeps
            // the ratio when it is true.
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    Bitmap.createScaledBitmap(b.getObject(), Math.max(1, width), Math.max(1, height), true));
        }

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public float getWidth() {
            return getObject().getWidth();
        }

        public float getHeight() {
            return getObject().getHeight();
        }
    }
}
