package uk.co.jalmevik.b4a.vitamio.widget;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Vitamio_MediaController")
@BA.ActivityObject
public class MediaController extends ViewWrapper<io.vov.vitamio.widget.MediaController> {

	/**
	 * Hide MediaController for use if VideoView is in Full Screen mode.
	 */
	public void Hide() {
		getObject().hide();
	}

	@Override
	public void Initialize(BA pBA, String EventName){
		super.Initialize(pBA, EventName);
	}

	/**
	 * Hidden from the designer, but initialization still runs through here via Initialize.
	 */
	@BA.Hide
	@Override
	public void innerInitialize(final BA pBA, final String pEventName, boolean pKeepOldObject) {
		// A new native controller is built only when no existing object is being kept. Listeners
		// are attached only here.
		if (!pKeepOldObject) {
			setObject(new io.vov.vitamio.widget.MediaController(pBA.context));
			final io.vov.vitamio.widget.MediaController pMediaController = getObject();
			// Listeners are registered only if the matching event sub exists, so adding a sub
			// after initialization has no effect.
			if (pBA.subExists(pEventName + "_hidden")) {
				pMediaController.setOnHiddenListener(new io.vov.vitamio.widget.MediaController.OnHiddenListener() {
					@Override
					public void onHidden() {
						// The sender here is the anonymous listener, not this wrapper.
						pBA.raiseEvent(this, pEventName + "_hidden");
					}
				});
			}
			if (pBA.subExists(pEventName + "_shown")) {
				pMediaController.setOnShownListener(new io.vov.vitamio.widget.MediaController.OnShownListener() {
					@Override
					public void onShown() {
						pBA.raiseEvent(this, pEventName + "_shown");
					}
				});
			}
			// Set to true so the base class keeps the controller just created instead of replacing
			// it.
			pKeepOldObject = true;
		}
		super.innerInitialize(pBA, pEventName, pKeepOldObject);
	}

	/**
	 * @return True if MediaController is visible.
	 */
	public boolean IsShowing() {
		return getObject().isShowing();
	}

	/**
	 * Set MediaController's anchor view; the view relative to what MediaController will be shown
	 */
	public void SetAnchorView(View View1) {
		getObject().setAnchorView(View1);
	}

	public void SetAnimationStyle(int AnimationStyle) {
		getObject().setAnimationStyle(AnimationStyle);
	}

	@Override
	public void setEnabled(boolean Enabled) {
		getObject().setEnabled(Enabled);
	}

	public void SetFileName(String FileName) {
		getObject().setFileName(FileName);
	}

	@BA.Hide
	@Override
	public void setHeight(int Height) {
		super.setHeight(Height);
	}

	/**
	 * @param SeekWhenDragging True if MediaController should seek whilst dragging, False if MediaController should seek when stopped dragging
	 */
	public void SetInstantSeeking(boolean SeekWhenDragging) {
		getObject().setInstantSeeking(SeekWhenDragging);
	}

	public void SetInfoView(io.vov.vitamio.widget.OutlineTextView OutlineTextView1) {
		getObject().setInfoView(OutlineTextView1);
	}
	
	/**
	 * Hidden from the designer, along with the position and size accessors below.
	 */
	@BA.Hide
	@Override
	public void SetLayout(int Left, int Top, int Width, int Height) {
		super.SetLayout(Left, Top, Width, Height);
	}

	@BA.Hide
	@Override
	public void setLeft(int Left) {
		super.setLeft(Left);
	}

	@BA.Hide
	@Override
	public void setTop(int Top) {
		super.setTop(Top);
	}

	@BA.Hide
	@Override
	public void setWidth(int Width) {
		super.setWidth(Width);
	}

	/**
	 * Show MediaController for use if VideoView is in Full Screen mode.
	 */
	public void Show() {
		getObject().show();
	}

	/**
	 * Show MediaController for use if VideoView is in Full Screen mode.
	 * @param Timeout Time to show MediaController
	 */
	public void Show2(int Timeout) {
		// Timeout is passed unchanged to the native show(int).
		getObject().show(Timeout);
	}
	
	@BA.Hide
	@Override
	public int getHeight(){
		return super.getHeight();
	}

	@BA.Hide
	@Override
	public int getLeft(){
		return super.getLeft();
	}

	@BA.Hide
	@Override
	public int getTop(){
		return super.getTop();
	}

	@BA.Hide
	@Override
	public int getWidth(){
		return super.getWidth();
	}

}
