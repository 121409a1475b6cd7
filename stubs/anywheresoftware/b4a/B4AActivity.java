// Replaces part of the B4A runtime: the interface of a B4A activity.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
