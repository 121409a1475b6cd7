// Replaces part of the B4A runtime: Activity, the wrapper of the activity's BALayout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String name) {
        setObject(ba.vg);
        innerInitialize(ba, name, true);
    }

    /** Loads the designer layout res/layout/[name].xml into the activity. */
    public void LoadLayout(String name, BA ba) throws Exception {
        LayoutBuilder.loadLayout(getObject(), name, ba);
    }

    public void reinitializeForShell(BA ba, String name) {
    }
}
