// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX): one instance per ad unit.
// No fill unless standin.StandIn.fill is set when loadAd is called; a show reports displayed, the
// video started and completed, the reward, then hidden. Every callback is posted to the main
// looper.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends FullscreenAd<MaxRewardedAdListener> {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd rewardedAd = INSTANCES.get(adUnitId);
        if (rewardedAd == null) {
            rewardedAd = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, rewardedAd);
        }
        return rewardedAd;
    }

    @Override
    void reportShown(MaxRewardedAdListener listener, MaxAd shown) {
        listener.onAdDisplayed(shown);
        listener.onRewardedVideoStarted(shown);
        listener.onRewardedVideoCompleted(shown);
        listener.onUserRewarded(shown, new MaxReward() {
        });
        listener.onAdHidden(shown);
    }
}
