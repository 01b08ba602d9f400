// Stand-in for the MoPub SDK's Facebook adapter (see com.mopub.common.MoPub): draws Facebook's
// native ads.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public class FacebookAdRenderer implements MoPubAdRenderer {
    private final FacebookViewBinder viewBinder;

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public static class FacebookViewBinder {
        final int layoutId;
        final Map<String, Integer> viewIds;

        private FacebookViewBinder(Builder builder) {
            layoutId = builder.layoutId;
            viewIds = builder.viewIds;
        }

        public static class Builder {
            private final int layoutId;
            private final Map<String, Integer> viewIds = new HashMap<>();

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder titleId(int id) { return put("title", id); }

            public Builder textId(int id) { return put("text", id); }

            public Builder mediaViewId(int id) { return put("mediaView", id); }

            public Builder adIconViewId(int id) { return put("adIconView", id); }

            public Builder adChoicesRelativeLayoutId(int id) { return put("adChoicesRelativeLayout", id); }

            public Builder advertiserNameId(int id) { return put("advertiserName", id); }

            public Builder sponsoredNameId(int id) { return put("sponsoredName", id); }

            public Builder callToActionId(int id) { return put("callToAction", id); }

            private Builder put(String part, int id) {
                viewIds.put(part, id);
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(this);
            }
        }
    }
}
