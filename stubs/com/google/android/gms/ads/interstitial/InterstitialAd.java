// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.interstitial.InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.StandIn;

/** A full-screen interstitial: loads only with fill; a show reports shown, then dismissed. */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        if (StandIn.fill) {
            InterstitialAd ad = new InterstitialAd();
            StandIn.post(() -> loadCallback.onAdLoaded(ad));
        } else {
            StandIn.post(() -> loadCallback.onAdFailedToLoad(
                    new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /** The callback is read when each event runs, so one set after show() is told too. */
    public void show(Activity activity) {
        StandIn.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        StandIn.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
