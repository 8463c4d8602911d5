// Stand-in for com.yandex.mobile.ads.rewarded.RewardedAdEventListener (Yandex Mobile Ads SDK).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface RewardedAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdShown();

    void onAdDismissed();

    void onRewarded(Reward reward);
}
