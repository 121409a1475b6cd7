// Replaces part of the B4A runtime: the DateTime keywords used by the app.
package anywheresoftware.b4a.keywords;

public class DateTime {
    /** Wall-clock milliseconds. */
    public static long getNow() {
        return System.currentTimeMillis();
    }
}
