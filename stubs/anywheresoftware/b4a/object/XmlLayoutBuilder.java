// Replaces the B4A XmlLayoutBuilder library (anywheresoftware.b4a.object), which no registry serves:
// inflates res/layout XML files and finds their views by id name.
package anywheresoftware.b4a.object;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    public void LoadXmlLayout(BA ba, ViewGroup parent, String layoutName) {
        int id = ba.context.getResources().getIdentifier(layoutName, "layout", BA.packageName);
        LayoutInflater.from(ba.context).inflate(id, parent, true);
    }

    public Object GetView(BA ba, String idName) {
        return ba.activity.findViewById(ba.context.getResources().getIdentifier(idName, "id", BA.packageName));
    }
}
