// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): an interstitial loads, is then ready,
// and show() reports it shown, then dismissed; once destroyed it reports nothing.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener interstitialAdListener) {
        listener = interstitialAdListener;
    }

    public void load() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onInterstitialLoaded(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) return false;
        ready = false;
        handler.post(() -> {
            if (listener == null) return;
            listener.onInterstitialShown(this);
            // Dismissed follows shown at once, with no ad on screen in between; the real SDK
            // reports dismissal when the user closes the ad.
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
