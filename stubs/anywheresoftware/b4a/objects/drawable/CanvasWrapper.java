// Replaces part of the B4A runtime: Canvas and the Bitmap and Rect wrappers that go with it.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;

/**
 * Only Initialize2 and DrawColor exist here; B4A's Canvas also has Initialize for a view and
 * drawing methods such as DrawBitmap, DrawText and DrawLine.
 */
public class CanvasWrapper extends AbsObjectWrapper<Canvas> {
    public void Initialize2(Bitmap bitmap) {
        setObject(new Canvas(bitmap));
    }

    public void DrawColor(int color) {
        getObject().drawColor(color);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
