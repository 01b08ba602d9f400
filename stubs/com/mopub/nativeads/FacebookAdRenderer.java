// Stand-in for the MoPub SDK's Facebook adapter (see com.mopub.common.MoPub): draws Facebook's
// native ads, of which this network has none.
package com.mopub.nativeads;

public class FacebookAdRenderer implements MoPubAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
    }

    public static class FacebookViewBinder {
        public static class Builder {
            public Builder(int layoutId) {
            }

            /**
             * Every builder id is ignored, since this stub never draws an ad.
             */
            public Builder titleId(int id) { return this; }

            public Builder textId(int id) { return this; }

            public Builder mediaViewId(int id) { return this; }

            public Builder adIconViewId(int id) { return this; }

            public Builder adChoicesRelativeLayoutId(int id) { return this; }

            public Builder advertiserNameId(int id) { return this; }

            public Builder sponsoredNameId(int id) { return this; }

            public Builder callToActionId(int id) { return this; }

            public FacebookViewBinder build() {
                return new FacebookViewBinder();
            }
        }
    }
}
