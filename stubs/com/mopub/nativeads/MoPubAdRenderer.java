// Stand-in for the MoPub SDK (see com.mopub.common.MoPub): what registerAdRenderer takes.
package com.mopub.nativeads;

/**
 * Empty here; the SDK's interface declares how a renderer makes and fills views.
 */
public interface MoPubAdRenderer {
}
