// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.rewarded.RewardedAd.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

import standin.StandIn;

/**
 * A full-screen rewarded ad: loads only with fill; a show reports shown, then the reward, then
 * dismissed.
 */
public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        if (StandIn.fill) {
            RewardedAd ad = new RewardedAd();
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
    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        StandIn.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        StandIn.post(() -> rewardListener.onUserEarnedReward(new RewardItem() {
        }));
        StandIn.post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
