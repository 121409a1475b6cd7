// Replaces the B4A ABExtDrawing library (com.AB.ABExtDrawing), which no registry serves: extra Canvas
// drawing calls with a Paint the caller configures.
package com.AB.ABExtDrawing;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ABExtDrawing {
    public void drawBitmap(CanvasWrapper canvas, Bitmap bitmap, Rect src, Rect dest, ABPaint paint) {
        canvas.getObject().drawBitmap(bitmap, src, dest, paint.getObject());
    }

    public static class ABPaint extends AbsObjectWrapper<Paint> {
        public void Initialize() {
            setObject(new Paint());
        }

        public void SetFilterBitmap(boolean filter) {
            getObject().setFilterBitmap(filter);
        }

        public void SetAntiAlias(boolean antiAlias) {
            getObject().setAntiAlias(antiAlias);
        }
    }
}
