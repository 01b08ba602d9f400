// Stand-in for the MoPub SDK (see MoPub): the reward handed on with a completed rewarded ad.
package com.mopub.common;

/**
 * Has no label or amount here, unlike the SDK's MoPubReward.
 */
public class MoPubReward {
}
