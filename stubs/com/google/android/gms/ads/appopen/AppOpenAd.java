// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.appopen.AppOpenAd.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.StandIn;

/**
 * A full-screen app open ad: loads only with fill; a show reports shown, then dismissed, or fails
 * when the fill is gone by then.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback fullScreenContentCallback;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        if (StandIn.fill) {
            AppOpenAd ad = new AppOpenAd();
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
        if (!StandIn.fill) {
            StandIn.post(() -> {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                            new AdError(4, "The ad failed to show.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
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

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
