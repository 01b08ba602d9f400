// Stand-in for the MoPub SDK (see com.mopub.common.MoPub).
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /**
     * Only one code here; the SDK's enum has many more.
     */
    AD_NOT_AVAILABLE
}
