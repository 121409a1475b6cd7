// Replaces the B4A HttpUtils2 library's HttpUtils2Service module (anywheresoftware.b4a.samples.httputils2),
// which no registry serves. Each httpjob runs its own download thread, so the service keeps no state.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
