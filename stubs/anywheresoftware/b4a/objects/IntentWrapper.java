// Replaces part of the B4A runtime: Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import java.io.Serializable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /**
     * Only ACTION_SEND is defined here; B4A's Intent also has ACTION_VIEW, ACTION_CALL and other
     * actions.
     */
    public static final String ACTION_SEND = Intent.ACTION_SEND;

    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof String)
            getObject().putExtra(name, (String) value);
        else
            getObject().putExtra(name, (Serializable) value);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
