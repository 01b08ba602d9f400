// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): draws MoPub's own native ads, of which
// this network has none.
package com.mopub.nativeads;

/**
 * Binder ignored, unlike MoPub's.
 */
public class MoPubStaticNativeAdRenderer implements MoPubAdRenderer {
    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
