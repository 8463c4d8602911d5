// Stand-in for com.yandex.mobile.ads.interstitial.InterstitialAdEventListener (Yandex Mobile Ads SDK).
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdRequestError;

public interface InterstitialAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdShown();

    void onAdDismissed();
}
