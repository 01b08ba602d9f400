/*
 * Robolectric tests of the native ad path with no ad to serve. A request through AdLoader must end
 * in exactly one no-fill failure with nothing loaded. An AdverNative view built without an ad must
 * stay empty.
 */
package com.lanlezo.ckt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.lanlezo.ckt.ads.AdLoader;
import com.lanlezo.ckt.ads.CustomAdListener;
import com.mopub.nativeads.NativeErrorCode;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends GameTest {
    @Test
    public void aNativeAdRequestGetsNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> results = new ArrayList<>();
        AdLoader adLoader = new AdLoader();

        // Both callbacks add to the same list, so the single equality check below also proves that
        // no ad view was delivered.
        adLoader.loadNativeAds(activity, "YOUR_NATIVE_AD_UNIT_ID", false, new CustomAdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                results.add(errorCode);
            }

            @Override
            public void onNativeAdLoaded(View adView) {
                results.add(adView);
            }
        });
        // Lets the queued callback run before anything is asserted.
        Phone.runLooper(1);

        assertEquals(List.of(NativeErrorCode.NETWORK_NO_FILL.getIntCode()), results);
        assertFalse(adLoader.isLoaded());
    }

    @Test
    public void aNativeAdViewAddsNothingWithoutAnAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        AdverNative adView = new AdverNative(activity, Robolectric.buildAttributeSet().build());
        Phone.runLooper(1);

        assertEquals(0, adView.getChildCount());
    }
}
