// Replaces the B4A Reflection library (anywheresoftware.b4a.agraham.reflection), which no registry
// serves: calls public methods of Target by name through Java reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass().getMethod(method));
    }

    /** type is "java.lang.String", "java.lang.int" or "java.lang.boolean". */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> c;
        Object value;
        switch (type) {
            case "java.lang.int" -> { c = int.class; value = Integer.parseInt(arg); }
            case "java.lang.boolean" -> { c = boolean.class; value = Boolean.parseBoolean(arg); }
            case "java.lang.String" -> { c = String.class; value = arg; }
            default -> throw new IllegalArgumentException("Unsupported type: " + type);
        }
        return invoke(Target.getClass().getMethod(method, c), value);
    }

    /** The mostCurrent instance of the named activity module, e.g. "Main" gives main.mostCurrent. */
    public Object GetMostCurrent(String module) throws Exception {
        return Class.forName(BA.packageName + "." + module.toLowerCase(BA.cul)).getField("mostCurrent").get(null);
    }

    private Object invoke(Method m, Object... args) throws Exception {
        try {
            return m.invoke(Target, args);
        } catch (IllegalAccessException e) {
            // A public method declared by a class that is not public.
            m.setAccessible(true);
            return m.invoke(Target, args);
        }
    }
}
