/*
 * Shows one MoPub native ad inside a LinearLayout that is inflated from XML. Construction builds a
 * view binder for the mopubnative layout, registers a static renderer with it and starts an ad
 * request at once. When the ad arrives, the listener inflates it through AdapterHelper and adds it
 * at full size. The loader is kept in a field so that detaching the view can destroy it.
 */
package com.lanlezo.ckt;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import java.util.EnumSet;

public class AdverNative extends LinearLayout {
    private static String LOG_TAG = AdverNative.class.getName();
    private Context mContext;
    Activity activity;
    private MoPubNative moPubNative;

    public AdverNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The context must be an Activity, because MoPubNative is created with it; inflating this
        // view with any other context throws ClassCastException here.
        activity = (Activity) mContext;
        initView();
    }
    private void initView() {
        // The binder maps each ad asset to a view id in the mopubnative layout, and both the
        // renderer and the AdapterHelper call in the listener use this same binder.
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.mopubnative)
                .titleId(R.id.mopub_native_ad_title)
                .textId(R.id.mopub_native_ad_text)
                .mainImageId(R.id.mopub_native_ad_main_imageview)
                .iconImageId(R.id.mopub_native_ad_icon)
                .callToActionId(R.id.mopub_native_ad_cta)
                .privacyInformationIconImageId(R.id.mopub_native_ad_privacy)
                .sponsoredTextId(R.id.mopub_ad_sponsored_label)
                .build();

        final MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener = new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                AdapterHelper adapterHelper = new AdapterHelper(mContext, 0, 3);
                // AdapterHelper inflates and fills the ad view with this layout as parent; passing
                // null means no existing view is reused.
                View inflatedView = adapterHelper.getAdView(null, AdverNative.this, nativeAd, viewBinder);
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                addView(inflatedView, layoutParams);
            }

            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {
            }
        };

        // Creating the loader needs the activity and the listener above, and the request only
        // starts at makeRequest below.
        moPubNative = new MoPubNative(activity, "YOUR_MOPUB_NATIVE_AD_UNIT_ID", moPubNativeNetworkListener);
        MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        moPubNative.registerAdRenderer(adRenderer);

        // These are the assets asked of the ad network; the binder has no star-rating view, so
        // that asset has no slot in the layout.
        EnumSet<RequestParameters.NativeAdAsset> desiredAssets = EnumSet.of(
                RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT,
                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                RequestParameters.NativeAdAsset.ICON_IMAGE,
                RequestParameters.NativeAdAsset.STAR_RATING
        );

        RequestParameters requestParameters = new RequestParameters.Builder()
                .keywords("")
                .desiredAssets(desiredAssets)
                .build();
        moPubNative.makeRequest(requestParameters);
    }

    /** The loader goes with the view, so its listener no longer holds the view and activity. */
    @Override
    protected void onDetachedFromWindow() {
        moPubNative.destroy();
        super.onDetachedFromWindow();
    }
}
