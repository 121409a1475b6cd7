// Stand-in for the AppBrain SDK, which cannot run on this host: accepts its calls and does nothing.
package com.appbrain;

import android.content.Context;

public class AppBrain {
    public static void addTestDevice(String deviceId) {}

    public static void init(Context context) {}
}
