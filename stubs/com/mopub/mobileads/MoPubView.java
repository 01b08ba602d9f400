// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): the banner view, a plain view.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows no banner here; the SDK's view also has setAdUnitId, loadAd and destroy.
 */
public class MoPubView extends FrameLayout {
    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
