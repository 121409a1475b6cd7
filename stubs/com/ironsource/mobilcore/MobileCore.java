// Stand-in for the ironSource MobileCore SDK, which cannot run on this host: accepts init and does nothing.
package com.ironsource.mobilcore;

import android.content.Context;

public class MobileCore {
    public enum LOG_TYPE { PRODUCTION, DEBUG }

    public enum AD_UNITS { ALL_UNITS, OFFERWALL, SLIDER }

    public static void init(Context context, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {}
}
