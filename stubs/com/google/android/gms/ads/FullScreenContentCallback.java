// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.FullScreenContentCallback.
package com.google.android.gms.ads;

/** Events of a shown full-screen ad (interstitial, rewarded, app open). */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
