// Replaces the B4A AndroidResources library (uk.co.jalmevik.b4a.androidresources), which no registry
// serves: reads the app's resources by name.
package uk.co.jalmevik.b4a.androidresources;

import anywheresoftware.b4a.BA;

public class AndroidResources {
    /** The app's string resource of that name, or "" when there is none. */
    public String GetApplicationString(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "string", BA.packageName);
        return id == 0 ? "" : BA.applicationContext.getString(id);
    }
}
