// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): the layout of a static native ad and the
// ids of its parts, which only a filled ad would use.
package com.mopub.nativeads;

public class ViewBinder {
    final int layoutId;

    private ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        /**
         * Ids are ignored, unlike MoPub, which maps them.
         */
        public Builder titleId(int id) { return this; }

        public Builder textId(int id) { return this; }

        public Builder mainImageId(int id) { return this; }

        public Builder iconImageId(int id) { return this; }

        public Builder callToActionId(int id) { return this; }

        public Builder privacyInformationIconImageId(int id) { return this; }

        public Builder sponsoredTextId(int id) { return this; }

        public ViewBinder build() {
            return new ViewBinder(layoutId);
        }
    }
}
