// Stand-in for B4A's cross-platform canvas: draws on a bitmap the size of the given view.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4XCanvas {
    private Bitmap bitmap;
    private Canvas canvas;
    private B4XRect target;

    public void Initialize(B4XViewWrapper view) {
        bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        target = new B4XRect();
        target.Initialize(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public B4XRect getTargetRect() {
        return target;
    }

    public void ClipPath(B4XPath path) {
        canvas.save();
        canvas.clipPath(path.path);
    }

    public void RemoveClip() {
        canvas.restore();
    }

    public void DrawRect(B4XRect rect, int color, boolean filled, float strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect.rect, paint);
    }

    public void DrawBitmap(Bitmap bmp, B4XRect rect) {
        canvas.drawBitmap(bmp, null, rect.rect, new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /**
     * Empty here, so nothing drawn ever reaches the view; B4A's Invalidate shows the canvas bitmap
     * on the view it was initialized with. Only CreateBitmap hands out what was drawn.
     */
    public void Invalidate() {
    }

    public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), bitmap.copy(Bitmap.Config.ARGB_8888, false));
    }

    public void Release() {
        canvas = null;
    }

    public static class B4XRect {
        final RectF rect = new RectF();

        public void Initialize(float left, float top, float right, float bottom) {
            rect.set(left, top, right, bottom);
        }

        public float getWidth() {
            return rect.width();
        }

        public float getHeight() {
            return rect.height();
        }
    }

    public static class B4XPath {
        final Path path = new Path();

        public void InitializeRoundedRect(B4XRect rect, float radius) {
            path.reset();
            path.addRoundRect(rect.rect, radius, radius, Path.Direction.CW);
        }
    }
}
