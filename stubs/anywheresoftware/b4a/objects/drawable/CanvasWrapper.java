// Stand-in for B4A's bitmap holder, read from the app's files or assets.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws java.io.IOException {
            java.io.InputStream in = File.OpenInput(dir, fileName);
            try {
                setObject(BitmapFactory.decodeStream(in));
            } finally {
                in.close();
            }
        }
    }
}
