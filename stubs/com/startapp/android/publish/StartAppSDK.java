// Stand-in for the StartApp SDK, which cannot run on this host: accepts init and does nothing.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {}
}
