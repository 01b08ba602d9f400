// Stand-in for the MoPub SDK, which no registry here serves: an ad network with no native inventory.
// Its callbacks come on the main thread after the call returns, as from the real SDK.
package com.mopub.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     SdkInitializationListener sdkInitializationListener) {
        new Handler(Looper.getMainLooper()).post(sdkInitializationListener::onInitializationFinished);
    }

    public static void onCreate(Activity activity) {
    }
}
