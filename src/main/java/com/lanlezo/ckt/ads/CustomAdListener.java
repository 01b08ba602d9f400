/*
 * Callbacks through which AdLoader reports a ready ad view or an error code.
 */
package com.lanlezo.ckt.ads;

import android.view.View;

public interface CustomAdListener {
    void onAdFailed(int errorCode);
    void onNativeAdLoaded(View adView);
}
