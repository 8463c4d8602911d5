// Stand-in for com.yandex.mobile.ads.rewarded.RewardedAd (Yandex Mobile Ads SDK). No fill unless
// standin.StandIn.fill is set when loadAd is called; a show reports shown, the reward, then
// dismissed. Every callback is posted to the main looper.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

public class RewardedAd {
    private RewardedAdEventListener listener;
    private boolean loaded;

    public RewardedAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = false;
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            loaded = fill;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new AdRequestError(AdRequestError.NO_FILL, "No fill"));
            }
        });
    }

    /** Shows a loaded ad; without one, nothing happens. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        StandIn.post(() -> {
            if (listener != null) {
                listener.onAdShown();
                listener.onRewarded(new Reward() {
                });
                listener.onAdDismissed();
            }
        });
    }
}
