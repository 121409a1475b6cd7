// Replaces part of the B4A runtime: Timer, which raises [event]_tick on the main thread every interval
// while it is enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    /** Counts (re)starts; a posted tick of an earlier start does nothing. */
    private int generation;

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
        if (enabled)
            setEnabled(true);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        final int started = ++generation;
        if (enabled)
            BA.handler.postDelayed(new Runnable() {
                public void run() {
                    if (started != generation)
                        return;
                    ba.raiseEvent(Timer.this, eventName);
                    if (started == generation)
                        BA.handler.postDelayed(this, interval);
                }
            }, interval);
    }
}
