// Replaces the B4A GestureDetector library (flm.b4a.gesturedetector), which no registry serves: feeds a
// view's touches to android.view.GestureDetector and raises <event>_onXxx subs.
package flm.b4a.gesturedetector;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class GestureDetectorForB4A {
    private GestureDetector detector;

    public void SetOnGestureListener(BA ba, View view, String eventName) {
        String e = eventName.toLowerCase(BA.cul);
        Listener l = new Listener(ba, e);
        detector = new GestureDetector(ba.context, l);
        detector.setOnDoubleTapListener(l);
        view.setOnTouchListener((v, ev) -> {
            Object r = raise(ba, e + "_ontouch", ev.getAction(), ev.getX(), ev.getY(), ev);
            detector.onTouchEvent(ev);
            return Boolean.TRUE.equals(r);
        });
    }

    public void EnableLongPress(boolean enabled) {
        if (detector != null)
            detector.setIsLongpressEnabled(enabled);
    }

    public float getX(MotionEvent ev, int pointerIndex) {
        return ev.getX(pointerIndex);
    }

    public float getY(MotionEvent ev, int pointerIndex) {
        return ev.getY(pointerIndex);
    }

    public float getPressure(MotionEvent ev, int pointerIndex) {
        return ev.getPressure(pointerIndex);
    }

    public float getSize(MotionEvent ev, int pointerIndex) {
        return ev.getSize(pointerIndex);
    }

    private static Object raise(BA ba, String event, Object... params) {
        return ba.raiseEvent(null, event, params);
    }

    private static class Listener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        private final BA ba;
        private final String e;

        Listener(BA ba, String e) {
            this.ba = ba;
            this.e = e;
        }

        private void point(String name, MotionEvent ev) {
            raise(ba, e + name, ev.getX(), ev.getY(), ev);
        }

        public boolean onDown(MotionEvent ev) {
            point("_ondown", ev);
            return true;
        }

        public void onShowPress(MotionEvent ev) {
            point("_onshowpress", ev);
        }

        public boolean onSingleTapUp(MotionEvent ev) {
            point("_onsingletapup", ev);
            return true;
        }

        public void onLongPress(MotionEvent ev) {
            point("_onlongpress", ev);
        }

        public boolean onScroll(MotionEvent ev1, MotionEvent ev2, float dx, float dy) {
            raise(ba, e + "_onscroll", dx, dy, ev1, ev2);
            return true;
        }

        public boolean onFling(MotionEvent ev1, MotionEvent ev2, float vx, float vy) {
            raise(ba, e + "_onfling", vx, vy, ev1, ev2);
            return true;
        }

        public boolean onSingleTapConfirmed(MotionEvent ev) {
            point("_onsingletapconfirmed", ev);
            return true;
        }

        public boolean onDoubleTap(MotionEvent ev) {
            point("_ondoubletap", ev);
            return true;
        }

        public boolean onDoubleTapEvent(MotionEvent ev) {
            return false;
        }
    }
}
