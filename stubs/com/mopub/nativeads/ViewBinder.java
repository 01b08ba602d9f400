// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): the layout of a static native ad and the
// ids of its parts.
package com.mopub.nativeads;

import java.util.HashMap;
import java.util.Map;

public class ViewBinder {
    final int layoutId;
    final Map<String, Integer> viewIds;

    private ViewBinder(Builder builder) {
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

        public Builder mainImageId(int id) { return put("mainImage", id); }

        public Builder iconImageId(int id) { return put("iconImage", id); }

        public Builder callToActionId(int id) { return put("callToAction", id); }

        public Builder privacyInformationIconImageId(int id) { return put("privacyInformationIconImage", id); }

        public Builder sponsoredTextId(int id) { return put("sponsoredText", id); }

        private Builder put(String part, int id) {
            viewIds.put(part, id);
            return this;
        }

        public ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
