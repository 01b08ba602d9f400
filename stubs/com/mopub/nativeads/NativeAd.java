// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): a filled native ad, which this network
// with no native inventory never makes.
package com.mopub.nativeads;

public final class NativeAd {
    public interface MoPubNativeEventListener {
    }

    private NativeAd() {
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
    }

    /**
     * Does nothing, unlike MoPub's.
     */
    public void destroy() {
    }
}
