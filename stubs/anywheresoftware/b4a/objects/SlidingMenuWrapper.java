// Replaces the B4A SlidingMenu library (anywheresoftware.b4a.objects.SlidingMenuWrapper), which no
// registry serves: a left menu panel over the activity, opened by dragging right from the left edge.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

/**
 * There is no ShowMenu and no secondary right-hand menu here, and the menu appears at once with no
 * slide animation, unlike the SlidingMenu library, which has both and animates the menu.
 */
public class SlidingMenuWrapper {
    public static final int LEFT = 0;
    private BA ba;
    private final PanelWrapper menu = new PanelWrapper();
    private int behindOffset, mode = LEFT;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        menu.Initialize(ba, "");
        menu.getObject().setBackgroundColor(Color.BLACK);
        menu.getObject().setVisibility(View.GONE);
        ba.vg.addView(menu.getObject(), new BALayout.LayoutParams(0, 0, menuWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        View edge = new View(ba.context);
        float[] downX = {-1};
        edge.setOnTouchListener((v, ev) -> {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> downX[0] = ev.getRawX();
                case MotionEvent.ACTION_MOVE -> {
                    if (downX[0] >= 0 && ev.getRawX() - downX[0] > Common.DipToCurrent(30)) {
                        downX[0] = -1;
                        open();
                    }
                }
                default -> downX[0] = -1;
            }
            return true;
        });
        ba.vg.addView(edge, new BALayout.LayoutParams(0, 0, Common.DipToCurrent(20), ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int menuWidth() {
        return Math.max(0, ba.vg.getWidth() - behindOffset);
    }

    private void open() {
        menu.getObject().setVisibility(View.VISIBLE);
        menu.BringToFront();
        size();
    }

    private void size() {
        ViewGroup.LayoutParams p = menu.getObject().getLayoutParams();
        p.width = menuWidth();
        menu.getObject().setLayoutParams(p);
    }

    public PanelWrapper getMenu() {
        return menu;
    }

    /** The width of content left visible beside the open menu. */
    public void setBehindOffset(int px) {
        behindOffset = px;
        if (ba != null)
            size();
    }

    /** Only LEFT exists. */
    public void setMode(int mode) {
        // The mode is stored but never read, so the menu always opens from the left edge whatever
        // value is given.
        this.mode = mode;
    }

    public boolean getVisible() {
        return menu.IsInitialized() && menu.getObject().getVisibility() == View.VISIBLE;
    }

    public void HideMenus() {
        if (menu.IsInitialized())
            menu.getObject().setVisibility(View.GONE);
    }
}
