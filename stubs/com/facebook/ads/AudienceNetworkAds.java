// Stand-in for Facebook Audience Network (com.facebook.ads), which no registry here serves: an ad
// network with no native inventory, reached through the MoPub stand-in.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK, which starts initializing.
     */
    public static void initialize(Context context) {
    }
}
