// Stand-in for Facebook Audience Network (see AudienceNetworkAds): a filled native banner, which
// this network never makes.
package com.facebook.ads;

public final class NativeBannerAd {
    /**
     * Nothing can build one here, unlike the SDK's public constructor.
     */
    private NativeBannerAd() {
    }

    public void unregisterView() {
    }

    public void destroy() {
    }
}
