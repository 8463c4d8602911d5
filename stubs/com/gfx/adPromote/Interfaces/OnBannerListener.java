// Stand-in for the adPromote library (com.gfx.adPromote.Interfaces.OnBannerListener).
package com.gfx.adPromote.Interfaces;

public interface OnBannerListener {
    void onBannerAdLoaded();

    void onBannerAdFailedToLoad(String error);

    void onBannerAdClicked();
}
