// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX): one instance per ad unit.
// No fill unless standin.StandIn.fill is set when loadAd is called; a show reports displayed, the
// video started and completed, the reward, then hidden. Every callback is posted to the main
// looper.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

import standin.StandIn;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd ad;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd rewardedAd = INSTANCES.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad = null;
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (fill) {
                ad = new MaxAd() {
                };
            }
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (shown == null) {
                listener.onAdDisplayFailed(null, new MaxError() {
                });
                return;
            }
            listener.onAdDisplayed(shown);
            listener.onRewardedVideoStarted(shown);
            listener.onRewardedVideoCompleted(shown);
            listener.onUserRewarded(shown, new MaxReward() {
            });
            listener.onAdHidden(shown);
        });
    }
}
