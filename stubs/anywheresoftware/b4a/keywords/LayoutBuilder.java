// Replaces part of the B4A runtime: LayoutBuilder, which loads a designer layout (here an Android layout
// XML whose views carry their designer names as android:tag), binds the views to the module's globals,
// wires their events, creates custom views and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class LayoutBuilder {
    private static double scaleRate;
    private static double screenWidth, screenHeight;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's autoscale, against the 320 x 480 dip reference screen. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * ((screenWidth + screenHeight) / Common.Density / (320 + 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * scale), (int) (w.getTop() * scale),
                    w.getWidth() < 0 ? w.getWidth() : (int) (w.getWidth() * scale),
                    w.getHeight() < 0 ? w.getHeight() : (int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(ViewGroup parent, String name, BA ba) throws Exception {
        int first = parent.getChildCount();
        int id = ba.context.getResources().getIdentifier(name, "layout", BA.packageName);
        LayoutInflater.from(ba.context).inflate(id, parent, true);
        Class<?> module = Class.forName(ba.className);
        Object instance = ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        // Only the views that the inflation added directly to parent are bound, wired and passed
        // to the script; B4A also binds and wires the views nested inside a layout's panels.
        for (int i = first; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            String tag = String.valueOf(v.getTag());
            String lower = tag.toLowerCase(BA.cul);
            Field f = null;
            try {
                f = module.getField("_" + lower);
            } catch (NoSuchFieldException e) {
                // a view that no global names: only its events are wired
            }
            Object target = f == null || Modifier.isStatic(f.getModifiers()) ? null : instance;
            Object global = f == null ? null : f.get(target);
            ViewWrapper w;
            Method create = f == null ? null : findMethod(f.getType(), "_designercreateview");
            if (create != null) {
                if (global == null)
                    f.set(target, global = f.getType().getConstructor().newInstance());
                findMethod(f.getType(), "_initialize").invoke(global, ba, module, tag);
                w = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), v);
                // The label is given empty text and props has no entries here, whereas B4A passes
                // the custom view's designer text and designer properties to DesignerCreateView.
                LabelWrapper label = new LabelWrapper();
                label.Initialize(ba, "");
                Map props = new Map();
                props.Initialize();
                create.invoke(global, w, label, props);
            } else {
                w = global instanceof ViewWrapper ? (ViewWrapper) global
                        : v instanceof ImageView ? new ImageViewWrapper()
                        : v instanceof TextView && !(v instanceof CompoundButton) ? new LabelWrapper()
                        : v instanceof ViewGroup ? new PanelWrapper() : new ConcreteViewWrapper();
                w.setObject(v);
                w.innerInitialize(ba, tag, true);
                if (f != null && global == null)
                    f.set(target, w);
            }
            views.put(lower, new ViewWrapperAndAnchor(w));
        }
        screenWidth = parent.getWidth();
        screenHeight = parent.getHeight();
        try {
            // Only the LS_general script runs here; B4A also runs the script of the layout variant
            // that matches the screen.
            Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, parent.getWidth(), parent.getHeight(), Common.Density);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        }
    }

    private static Method findMethod(Class<?> c, String name) {
        for (Method m : c.getMethods())
            if (m.getName().equals(name))
                return m;
        return null;
    }
}
