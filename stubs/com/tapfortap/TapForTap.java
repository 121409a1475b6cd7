// Stand-in for the Tap for Tap SDK, which cannot run on this host: accepts the call and does nothing.
package com.tapfortap;

public class TapForTap {
    public static void enableTestMode() {}
}
