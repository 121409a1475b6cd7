// Stand-in for the Vitamio SDK, which cannot run on this host: keeps its settings,
// tracks whether it is showing and calls the shown/hidden listeners.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {
    public interface OnHiddenListener {
        void onHidden();
    }

    public interface OnShownListener {
        void onShown();
    }

    private OnHiddenListener hiddenListener;
    private OnShownListener shownListener;
    private boolean showing;
    private View anchorView;
    private int animationStyle;
    private String fileName;
    private boolean instantSeeking;
    private OutlineTextView infoView;

    public MediaController(Context context) {
        super(context);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHiddenListener(OnHiddenListener l) { hiddenListener = l; }
    public void setOnShownListener(OnShownListener l) { shownListener = l; }
    public void setAnchorView(View view) { anchorView = view; }
    public void setAnimationStyle(int style) { animationStyle = style; }
    public void setFileName(String name) { fileName = name; }
    public void setInstantSeeking(boolean seekWhenDragging) { instantSeeking = seekWhenDragging; }
    public void setInfoView(OutlineTextView view) { infoView = view; }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        showing = true;
        if (shownListener != null) {
            shownListener.onShown();
        }
    }

    /**
     * The timeout is ignored in this stub, so the controller stays showing until hide is called,
     * unlike Vitamio, which hides it after that many milliseconds unless the timeout is 0.
     */
    public void show(int timeout) {
        show();
    }

    public void hide() {
        showing = false;
        if (hiddenListener != null) {
            hiddenListener.onHidden();
        }
    }
}
