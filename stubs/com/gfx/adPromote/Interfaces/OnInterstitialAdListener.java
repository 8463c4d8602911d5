// Stand-in for the adPromote library (com.gfx.adPromote.Interfaces.OnInterstitialAdListener).
package com.gfx.adPromote.Interfaces;

public interface OnInterstitialAdListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdFailedToLoad(String error);

    void onInterstitialAdClicked();

    void onInterstitialAdClosed();
}
