// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): a rewarded ad always loads; showing a
// loaded one plays it through (started, completed, closed) and uses it up.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedAds {
    private static MoPubRewardedAdListener listener;
    private static final Set<String> loaded = new HashSet<>();

    public static void setRewardedAdListener(MoPubRewardedAdListener rewardedAdListener) {
        listener = rewardedAdListener;
    }

    public static void loadRewardedAd(String adUnitId) {
        post(() -> {
            loaded.add(adUnitId);
            if (listener != null) listener.onRewardedAdLoadSuccess(adUnitId);
        });
    }

    public static void showRewardedAd(String adUnitId) {
        post(() -> {
            if (listener == null) return;
            if (!loaded.remove(adUnitId)) {
                listener.onRewardedAdShowError(adUnitId, MoPubErrorCode.AD_NOT_AVAILABLE);
                return;
            }
            // Started, completed and closed all come at once, so the reward is always given; the
            // real SDK pays only for a watched ad.
            listener.onRewardedAdStarted(adUnitId);
            listener.onRewardedAdCompleted(Collections.singleton(adUnitId), new MoPubReward());
            listener.onRewardedAdClosed(adUnitId);
        });
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
