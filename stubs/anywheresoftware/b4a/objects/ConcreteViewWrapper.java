// Replaces part of the B4A runtime: a B4A view of any type.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
