package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Wraps Unity Ads interstitial, rewarded and banner. The SDK class has the same simple name as
 * this wrapper, so it is always named in full (com.unity3d.ads.UnityAds). Readiness is kept per
 * instance: a placement counts as loaded from its load callback until it is shown.
 */
public class UnityAds {
    private boolean isInterLoaded, isRewardedLoaded;
    private OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public void loadInterstitial() {
        // The load callbacks only set the flag: the listener may not be set yet.
        isInterLoaded = false;
        com.unity3d.ads.UnityAds.load(Utils.data.unity_interstitial_id, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                isInterLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {
                isInterLoaded = false;
            }
        });
    }

    /** Answers whether an ad was shown; false means nothing was loaded and no callback follows. */
    public boolean showInterstitial(Activity activity) {
        if (!isInterLoaded) {
            return false;
        }
        isInterLoaded = false;
        com.unity3d.ads.UnityAds.show(activity, Utils.data.unity_interstitial_id, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {
                // A failed show closes too, so the caller continues either way.
                mOnAdListener.onAdClose();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) {
                mOnAdListener.onAdClose();
            }
        });
        return true;
    }

    //<-- Rewarded -->
    public void loadRewarded() {
        isRewardedLoaded = false;
        com.unity3d.ads.UnityAds.load(Utils.data.unity_rewarded_id, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                isRewardedLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {
                isRewardedLoaded = false;
            }
        });
    }

    /**
     * Answers whether an ad was shown. A video watched to the end sends onAdCompleted before
     * onAdClose; a skipped one sends only onAdClose; a failed show sends onAdFailed.
     */
    public boolean showRewarded(Activity activity) {
        if (!isRewardedLoaded) {
            return false;
        }
        isRewardedLoaded = false;
        com.unity3d.ads.UnityAds.show(activity, Utils.data.unity_rewarded_id, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {

            }

            @Override
            public void onUnityAdsShowClick(String placementId) {

            }

            @Override
            public void onUnityAdsShowComplete(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) {
                if (state == com.unity3d.ads.UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    mOnAdListener.onAdCompleted();
                }
                mOnAdListener.onAdClose();
            }
        });
        return true;
    }

    //<-- Listener -->
    public interface OnAdListener {
        void onAdFailed();
        void onAdClose();
        void onAdCompleted();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadUnityBanner(Activity activity) {
        // The activity layout must contain bannerAd and bannerContainer. The container is made
        // visible before the request, as in AdmobAds.
        RelativeLayout adContainer = activity.findViewById(R.id.bannerAd);
        BannerView bannerView = new BannerView(activity, Utils.data.unity_banner_id, new UnityBannerSize(320, 50));
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        adContainer.addView(bannerView);
        bannerView.load();
    }
}
