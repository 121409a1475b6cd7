/*
 * Wraps Vitamio's OutlineTextView for B4A code: it creates the native view on initialization and
 * passes text, colour, size, typeface and shadow settings straight to it.
 */
package uk.co.jalmevik.b4a.vitamio.widget;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

@BA.ShortName("Vitamio_OutlineTextView")
public class OutlineTextView extends ViewWrapper<io.vov.vitamio.widget.OutlineTextView> {
	
	public void Initialize(final BA pBA){
		// No event name is passed, because this wrapper registers no listeners.
		super.Initialize(pBA, "");
	}
	
	@BA.Hide
	@Override
	public void innerInitialize(final BA pBA, final String pEventName, boolean pKeepOldObject){
		// The native view is created only when no existing object is kept, and the flag is then
		// set to true so the base initializer keeps the view just created.
		if (!pKeepOldObject) {
			setObject(new io.vov.vitamio.widget.OutlineTextView(pBA.context));
			pKeepOldObject = true;
		}
		super.innerInitialize(pBA, pEventName, pKeepOldObject);
	}

	public void SetShadowLayer(float Radius, float DX, float DY, int Color) {
		getObject().setShadowLayer(Radius, DX, DY, Color);
	}

	public void SetText(String Text) {
		getObject().setText(Text);
	}

	public void SetTextColor(int Color) {
		getObject().setTextColor(Color);
	}

	public void SetTextSize(float Size) {
		getObject().setTextSize(Size);
	}

	public void SetTypeface(Typeface Typeface1) {
		getObject().setTypeface(Typeface1);
	}

	public void SetTypeface2(Typeface Typeface1, int Style) {
		getObject().setTypeface(Typeface1, Style);
	}

}
