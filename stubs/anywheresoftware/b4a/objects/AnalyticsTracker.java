// Replaces the B4A AnalyticsTracker library (anywheresoftware.b4a.objects), which no registry serves.
// A plain stand-in for the analytics service: it only logs, and sends nothing anywhere.
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.BA;

public class AnalyticsTracker {
    public void Start(BA ba) {
        Log.i("B4A", "AnalyticsTracker started");
    }

    public void Stop(BA ba) {
        Log.i("B4A", "AnalyticsTracker stopped");
    }
}
