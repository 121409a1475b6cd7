// Stand-in for the Google Mobile Ads SDK, which cannot run on this host: a request
// that can be built but is never sent.
package com.google.android.gms.ads;

public class AdRequest {
    public static final String DEVICE_ID_EMULATOR = "emulator";

    private AdRequest() {}

    public static class Builder {
        public Builder addTestDevice(String deviceId) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
