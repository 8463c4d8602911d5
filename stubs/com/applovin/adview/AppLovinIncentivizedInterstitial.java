// Stand-in for com.applovin.adview.AppLovinIncentivizedInterstitial (AppLovin SDK). No fill
// unless standin.StandIn.fill is set when preload is called; showing a preloaded ad verifies the
// reward, then reports it hidden; showing none does nothing. Callbacks are posted to the main
// looper.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.Collections;

import standin.StandIn;

public class AppLovinIncentivizedInterstitial {
    private final Context context;
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial(Context context) {
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(context);
    }

    public void preload(AppLovinAdLoadListener listener) {
        ad = null;
        AppLovinSdk.getInstance(context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL,
                new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd received) {
                        ad = received;
                        if (listener != null) {
                            listener.adReceived(received);
                        }
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        if (listener != null) {
                            listener.failedToReceiveAd(errorCode);
                        }
                    }
                });
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
                     AppLovinAdVideoPlaybackListener videoPlaybackListener, AppLovinAdDisplayListener displayListener) {
        if (ad == null) {
            return;
        }
        AppLovinAd shown = ad;
        ad = null;
        // This stub reports the reward and then adHidden, but never adDisplayed or any video
        // playback callback, which the AppLovin SDK sends while it shows the ad.
        StandIn.post(() -> {
            if (rewardListener != null) {
                rewardListener.userRewardVerified(shown, Collections.emptyMap());
            }
            if (displayListener != null) {
                displayListener.adHidden(shown);
            }
        });
    }
}
