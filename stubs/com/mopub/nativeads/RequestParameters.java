// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): what a native request asks for.
package com.mopub.nativeads;

import java.util.EnumSet;

public class RequestParameters {
    public enum NativeAdAsset {
        TITLE, TEXT, CALL_TO_ACTION_TEXT, MAIN_IMAGE, ICON_IMAGE, STAR_RATING
    }

    public static class Builder {
        public Builder keywords(String keywords) {
            return this;
        }

        public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
            return this;
        }

        /**
         * Drops both settings, unlike MoPub.
         */
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
