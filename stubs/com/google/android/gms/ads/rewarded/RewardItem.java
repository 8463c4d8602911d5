// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.rewarded.RewardItem.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants; the project reads nothing from it. */
public interface RewardItem {
}
