// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): the network has no native inventory, so
// every request fails with NETWORK_NO_FILL.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class MoPubNative {
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener moPubNativeNetworkListener) {
        listener = moPubNativeNetworkListener;
    }

    /** No ad is ever filled, so there is nothing for a renderer to draw. */
    public void registerAdRenderer(MoPubAdRenderer renderer) {
    }

    /**
     * Extras are ignored here; the SDK passes them on to its network adapters.
     */
    public void setLocalExtras(Map<String, Object> localExtras) {
    }

    public void makeRequest() {
        makeRequest(null);
    }

    public void makeRequest(RequestParameters requestParameters) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
        });
    }

    public void destroy() {
        listener = null;
    }
}
