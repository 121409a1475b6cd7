// Replaces part of the B4A runtime: ViewWrapper, the base of B4A views. It wires a view's events to
// the module's subs and places the view through its absolute layout params.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.CompoundButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, false);
    }

    /** Subclasses create their view, then call up with keepOldObject true. */
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        this.ba = ba;
        final View v = getObject();
        if (v == null)
            return;
        // Only Click, LongClick and a CompoundButton's CheckedChange are wired here; B4A's views
        // also raise events such as a Panel's Touch and an EditText's TextChanged.
        final String e = eventName.toLowerCase(BA.cul);
        if (ba.subExists(e + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(v, e + "_click"));
        if (ba.subExists(e + "_longclick"))
            v.setOnLongClickListener(x -> {
                ba.raiseEvent(v, e + "_longclick");
                return true;
            });
        if (v instanceof CompoundButton && ba.subExists(e + "_checkedchange"))
            ((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(v, e + "_checkedchange", checked));
    }

    private AbsoluteLayout.LayoutParams params() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (p instanceof AbsoluteLayout.LayoutParams)
            return (AbsoluteLayout.LayoutParams) p;
        AbsoluteLayout.LayoutParams a = p == null ? new BALayout.LayoutParams(0, 0, 0, 0)
                : new BALayout.LayoutParams(0, 0, p.width, p.height);
        getObject().setLayoutParams(a);
        return a;
    }

    public void SetLayout(int left, int top, int width, int height) {
        AbsoluteLayout.LayoutParams p = params();
        p.x = left;
        p.y = top;
        p.width = width;
        p.height = height;
        getObject().setLayoutParams(p);
    }

    public void setLeft(int left) {
        SetLayout(left, getTop(), getWidth(), getHeight());
    }

    public void setTop(int top) {
        SetLayout(getLeft(), top, getWidth(), getHeight());
    }

    public void setWidth(int width) {
        SetLayout(getLeft(), getTop(), width, getHeight());
    }

    public void setHeight(int height) {
        SetLayout(getLeft(), getTop(), getWidth(), height);
    }

    public int getLeft() {
        return params().x;
    }

    public int getTop() {
        return params().y;
    }

    public int getWidth() {
        return params().width;
    }

    public int getHeight() {
        return params().height;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    /** Moves the view behind its siblings. */
    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        if (parent != null) {
            ViewGroup.LayoutParams p = getObject().getLayoutParams();
            parent.removeView(getObject());
            parent.addView(getObject(), 0, p);
        }
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }
}
