/*
 * Wraps the static IronSource SDK. Each load method initializes the SDK for one ad unit type with
 * the app key from Utils.data and installs a listener; the interstitial and banner methods also
 * start a load. Show methods ask the SDK whether an ad is ready and return false otherwise, so the
 * caller can continue without one. Listeners are registered on the SDK rather than on the
 * instance, so the last loadInterstitial or loadRewarded call decides which instance's
 * OnAdListener gets the events.
 */
package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceAds {
    /**
     * Kept so that destroyIronSource can release the banner created by loadIronSourceBanner.
     */
    public IronSourceBannerLayout ironSourceBannerLayout;
    private OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public boolean showInterstitial() {
        // Readiness is global to the SDK and not tied to this instance.
        if (IronSource.isInterstitialReady()) {
            // The stored id is passed as the placement name.
            IronSource.showInterstitial(Utils.data.ironsource_interstitial_id);
            return true;
        } else {
            return false;
        }
    }

    public void loadInterstitial(Activity activity) {
        // Initialization is per ad unit type, and each load method repeats it for its own unit.
        IronSource.init(activity, Utils.data.ironsource_app_key, IronSource.AD_UNIT.INTERSTITIAL);
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Close and show failure both map to onAdClosed, so the caller resumes the same
                // way in either case.
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });
        IronSource.loadInterstitial();
    }

    //<-- Rewarded -->
    public boolean showRewarded() {
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(Utils.data.ironsource_rewarded_id);
            return true;
        } else {
            return false;
        }
    }

    /**
     * No explicit load call is made for rewarded video; showRewarded relies on
     * isRewardedVideoAvailable.
     */
    public void loadRewarded(Activity activity) {
        IronSource.init(activity, Utils.data.ironsource_app_key, IronSource.AD_UNIT.REWARDED_VIDEO);
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onRewardedVideoAvailabilityChanged(boolean b) {

            }

            @Override
            public void onRewardedVideoAdStarted() {

            }

            @Override
            public void onRewardedVideoAdEnded() {

            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                // The reward arrives through onAdCompleted. Its order relative to the close
                // callback is set by the SDK.
                mOnAdListener.onAdCompleted();
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
                // A show failure is reported as onAdFailed, separately from the close.
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onRewardedVideoAdClicked(Placement placement) {

            }
        });
    }

    //<-- Listener -->
    public interface OnAdListener {
        void onAdClosed();
        void onAdFailed();
        void onAdCompleted();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadIronSourceBanner(Activity activity) {
        RelativeLayout adContainer = activity.findViewById(R.id.bannerAd);
        IronSource.init(activity, Utils.data.ironsource_app_key, IronSource.AD_UNIT.BANNER);
        // The banner layout is created after init for the BANNER unit. Its container is shown
        // before the load result is known.
        ironSourceBannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        adContainer.addView(ironSourceBannerLayout);
        IronSource.loadBanner(ironSourceBannerLayout, Utils.data.ironsource_banner_id);
    }

    public void destroyIronSource() {
        // loadIronSourceBanner must have run first so that the field holds the banner to release.
        IronSource.destroyBanner(ironSourceBannerLayout);
    }
}
