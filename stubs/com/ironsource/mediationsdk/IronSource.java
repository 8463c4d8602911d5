// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource SDK): the static API, with one
// interstitial and one rewarded listener for the process. No fill unless standin.StandIn.fill is
// set when the interstitial is loaded or the rewarded unit is started by init (which loads it). A
// show reports opened (and for the rewarded video started, ended and rewarded), then closed. Every
// callback is posted to the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import standin.StandIn;

public final class IronSource {
    /** ironSource's error code for "no ads to show". */
    private static final int NO_ADS_TO_SHOW = 509;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private IronSource() {
    }

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        for (AD_UNIT adUnit : adUnits) {
            if (adUnit == AD_UNIT.REWARDED_VIDEO) {
                rewardedVideoAvailable = false;
                boolean fill = StandIn.fill;
                StandIn.post(() -> {
                    rewardedVideoAvailable = fill;
                    if (rewardedVideoListener != null) {
                        rewardedVideoListener.onRewardedVideoAvailabilityChanged(fill);
                    }
                });
            }
        }
    }

    //<-- Interstitial -->
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        interstitialReady = false;
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            interstitialReady = fill;
            if (interstitialListener == null) {
                return;
            }
            if (fill) {
                interstitialListener.onInterstitialAdReady();
            } else {
                interstitialListener.onInterstitialAdLoadFailed(noAds());
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial(String placementName) {
        boolean ready = interstitialReady;
        interstitialReady = false;
        StandIn.post(() -> {
            if (interstitialListener == null) {
                return;
            }
            if (!ready) {
                interstitialListener.onInterstitialAdShowFailed(noAds());
                return;
            }
            interstitialListener.onInterstitialAdOpened();
            interstitialListener.onInterstitialAdShowSucceeded();
            interstitialListener.onInterstitialAdClosed();
        });
    }

    //<-- Rewarded video -->
    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(String placementName) {
        boolean available = rewardedVideoAvailable;
        rewardedVideoAvailable = false;
        StandIn.post(() -> {
            if (rewardedVideoListener == null) {
                return;
            }
            if (!available) {
                rewardedVideoListener.onRewardedVideoAdShowFailed(noAds());
                return;
            }
            rewardedVideoListener.onRewardedVideoAdOpened();
            rewardedVideoListener.onRewardedVideoAdStarted();
            rewardedVideoListener.onRewardedVideoAdEnded();
            rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
            rewardedVideoListener.onRewardedVideoAdClosed();
        });
    }

    //<-- Banner -->
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /** No banner listener is used, so a load reports nothing and the layout stays empty. */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
    }

    /** Takes the banner off the screen. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null && banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
    }

    private static IronSourceError noAds() {
        return new IronSourceError(NO_ADS_TO_SHOW, "No ads to show");
    }
}
