// Stand-in for the adPromote library (com.gfx.adPromote.Interfaces.OnNativeListener).
package com.gfx.adPromote.Interfaces;

public interface OnNativeListener {
    void onNativeAdLoaded();

    void onNativeAdFailedToLoad(String error);

    void onNativeAdClicked();
}
