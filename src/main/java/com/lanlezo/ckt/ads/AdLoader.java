/*
 * Loads MoPub native ads and hands each rendered view to a CustomAdListener. loadNativeAds records
 * the context, ad unit and loaded flag, builds an AdapterHelper and creates the MoPubNative on
 * first use with a network listener. requestAndLoadNativeAd then registers a Facebook and a MoPub
 * static renderer and makes the request. When an ad arrives, the listener destroys the ad kept
 * before, keeps the new one, builds its view and reports it; a failure reports the integer error
 * code instead. onDestroy releases the MoPubNative and any kept ad, so a later load starts from a
 * fresh MoPubNative.
 */
package com.lanlezo.ckt.ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.NativeBannerAd;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.lanlezo.ckt.R;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class AdLoader {
    /**
     * Overwritten by each loadNativeAds call, set true after a loaded ad's view has been reported,
     * and set false if that handling throws; a failed request leaves it unchanged.
     */
    public boolean isLoaded = false;
    String adUnitId;
    Context context;
    CustomAdListener customAdListener;
    AdapterHelper adapterHelper;
    NativeAd.MoPubNativeEventListener moPubNativeEventListener = null;
    private MoPubNative moPubNative = null;
    private NativeBannerAd nativeBannerAd = null;
    /**
     * The ad currently held; the network listener destroys and replaces it, and onDestroy releases
     * it.
     */
    private NativeAd nativeAd = null;

    public AdLoader() {

    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public CustomAdListener getCustomAdListener() {
        return customAdListener;
    }

    public void setCustomAdListener(CustomAdListener customAdListener) {
        this.customAdListener = customAdListener;
    }

    public AdapterHelper getAdapterHelper() {
        return adapterHelper;
    }

    public void setAdapterHelper(AdapterHelper adapterHelper) {
        this.adapterHelper = adapterHelper;
    }

    public NativeAd.MoPubNativeEventListener getMoPubNativeEventListener() {
        return moPubNativeEventListener;
    }

    /**
     * The value is read only when the MoPubNative is first built, so a listener set after the
     * first loadNativeAds call is not used by the existing network listener.
     */
    public void setMoPubNativeEventListener(NativeAd.MoPubNativeEventListener moPubNativeEventListener) {
        this.moPubNativeEventListener = moPubNativeEventListener;
    }

    /**
     * Each call makes a new AdapterHelper and a new request, but reuses the MoPubNative built by
     * the first call, whose network listener keeps the helper and listeners it was given then.
     */
    public void loadNativeAds(Context context, String adUnitId, boolean isLoaded, CustomAdListener customAdListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.isLoaded = isLoaded;
        this.adapterHelper = new AdapterHelper(context, 0, 3);
        if (moPubNative == null) {
            moPubNative = new MoPubNative(context, adUnitId,
                    getMoPubNativeNetworkListener(adapterHelper, customAdListener, moPubNativeEventListener));
        }
        requestAndLoadNativeAd(moPubNative);
    }

    /**
     * Builds both renderers, sets the extras and asks for the listed assets; renderers and extras
     * are registered again on every request made through the same MoPubNative.
     */
    private void requestAndLoadNativeAd(MoPubNative moPubNative) {
        ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopubnative)
                .titleId(R.id.mopub_native_ad_title)
                .textId(R.id.mopub_native_ad_text)
                .mainImageId(R.id.mopub_native_ad_main_imageview)
                .iconImageId(R.id.mopub_native_ad_icon)
                .callToActionId(R.id.mopub_native_ad_cta)
                .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                .sponsoredTextId(R.id.mopub_ad_sponsored_label)
                .build();

        final MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(
                viewBinder);

        final FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.facebooknativebanner)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .adIconViewId(R.id.native_icon)
                .callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                .sponsoredNameId(R.id.native_sponsored_text_view)
                .build());

        Map<String, Object> localExtras = new HashMap();
        localExtras.put("native_banner", true);

        // Extras are set before makeRequest so this request carries the native_banner flag.
        moPubNative.setLocalExtras(localExtras);
        moPubNative.registerAdRenderer(facebookAdRenderer);
        moPubNative.registerAdRenderer(moPubStaticNativeAdRenderer);

        final EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.STAR_RATING);
        moPubNative.makeRequest(new RequestParameters.Builder()
                        .desiredAssets(desiredAssets)
                        .build());
    }

    private MoPubNative.MoPubNativeNetworkListener getMoPubNativeNetworkListener(AdapterHelper adapterHelper,
                                                                                   CustomAdListener customAdListener,
                                                                                   NativeAd.MoPubNativeEventListener moPubNativeEventListener) {
        return new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                // An exception from any step, including the listener callback, sets isLoaded false
                // instead of escaping; if it happens after the assignment below, the new ad is
                // still kept for onDestroy to free.
                try {
                    // The ad shown last is kept until the next one replaces it or onDestroy.
                    if (AdLoader.this.nativeAd != null) AdLoader.this.nativeAd.destroy();
                    AdLoader.this.nativeAd = nativeAd;
                    // No view to reuse and no parent are passed to the helper.
                    View adView = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                    nativeAd.setMoPubNativeEventListener(moPubNativeEventListener);
                    customAdListener.onNativeAdLoaded(adView);
                    isLoaded = true;
                } catch (Exception e) {
                    isLoaded = false;
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                // Reports only the numeric code; the kept ad and isLoaded are left as they were.
                customAdListener.onAdFailed(errorCode.getIntCode());
            }
        };
    }

    /**
     * Each resource is destroyed and then set to null, so a second call does nothing and a later
     * loadNativeAds builds a new MoPubNative.
     */
    void onDestroy() {
        if (moPubNative != null) {
            moPubNative.destroy();
            moPubNative = null;
        }

        if (nativeBannerAd != null) {
            nativeBannerAd.unregisterView();
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
