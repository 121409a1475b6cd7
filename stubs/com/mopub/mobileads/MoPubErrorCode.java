// Stand-in for the MoPub SDK, which cannot run on this host: the error codes a failed load reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL, NETWORK_NO_FILL, SERVER_ERROR, INTERNAL_ERROR, NO_CONNECTION
}
