/*
 * Loads and tracks Google Mobile Ads formats. An interstitial and a rewarded ad are fetched into
 * public fields, each with a loaded flag, while a banner and a native ad go straight into views of
 * the given activity. Once a full-screen ad loads, a content callback is attached that clears its
 * flag when the ad shows or fails and reports the close or failure to the listener set through
 * setOnAdListener. Ad unit ids come from Utils.data. Those callbacks call the listener, so it must
 * be set before a loaded ad is shown.
 */
package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.JalsaVex.GameModTip.Ads.nativeTemplate.NativeTemplateStyle;
import com.JalsaVex.GameModTip.Ads.nativeTemplate.TemplateView;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobAds {
    /**
     * Holds the last loaded interstitial. It is null while a load is running, after a failed load,
     * and once the ad has shown or failed to show.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * isInterLoaded is true only between a successful load and the next show, dismiss or show
     * failure. isRewardedLoaded follows the same rule for the rewarded ad.
     */
    public boolean isInterLoaded, isRewardedLoaded;
    /**
     * Set to true when a native ad arrives; nothing in this class sets it back to false.
     */
    public boolean isNativeLoaded = false;
    private AdmobAds.OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public void loadInterstitial(Context context) {
        // Clearing both fields before the request means a caller that polls isInterLoaded never
        // sees the previous ad while the new one loads.
        isInterLoaded = false;
        interstitialAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, Utils.data.admob_interstitial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                isInterLoaded = true;
                // The content callback is attached only here, after interstitialAd is non-null,
                // because interstitialListener dereferences the field.
                interstitialListener();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isInterLoaded = false;
                interstitialAd = null;
            }
        });
    }

    private void interstitialListener() {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // onAdShowedFullScreenContent has normally cleared interstitialAd already, so only
                // the flag and the close notice are handled here.
                isInterLoaded = false;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failed show is reported as a close, so the caller goes on exactly as it would
                // after a dismiss.
                isInterLoaded = false;
                interstitialAd = null;
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Clearing on show means each loaded instance is used at most once; the next show
                // needs a new loadInterstitial.
                isInterLoaded = false;
                interstitialAd = null;
            }
        });
    }

    //<-- Rewarded -->
    public void loadRewarded(Context context) {
        // Same reset as in loadInterstitial, applied to the rewarded slot.
        isRewardedLoaded = false;
        rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, Utils.data.admob_rewarded, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                isRewardedLoaded = true;
                rewardedListener();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isRewardedLoaded = false;
                rewardedAd = null;
            }
        });
    }

    private void rewardedListener() {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isRewardedLoaded = false;
                rewardedAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                isRewardedLoaded = false;
                rewardedAd = null;
                // A failed rewarded show goes to onAdFailed, unlike the interstitial, so the
                // caller can tell it apart from a normal close.
                mOnAdListener.onAdFailed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                isRewardedLoaded = false;
                // Dismissal reports only onAdClosed; this class handles no reward event for the
                // rewarded ad.
                mOnAdListener.onAdClosed();
            }
        });
    }

    //<-- Listener -->
    public interface OnAdListener {
        /**
         * Called after either full-screen ad is dismissed and after a failed interstitial show;
         * onAdFailed is called only after a failed rewarded show.
         */
        void onAdClosed();
        void onAdFailed();
        void onInterDone();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadAdmobBanner(Activity activity, Context context) {
        // The activity layout must contain bannerAd and bannerContainer. The container is made
        // visible before the request, so the space appears whatever the load result.
        RelativeLayout adContainer = activity.findViewById(R.id.bannerAd);
        AdView adView = new AdView(context);
        // The fixed standard banner size and the unit id are both set before loadAd.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Utils.data.admob_banner);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    //<-- Native -->
    public void loadAdmobNative(Activity activity, Context context) {
        // Only a loaded ad changes the views; if no ad arrives, native_ad_temp stays as the layout
        // left it.
        TemplateView nativeTemplate = activity.findViewById(R.id.admobNativeLayout);
        AdLoader adLoader = new AdLoader.Builder(context, Utils.data.admob_native)
                .forNativeAd(nativeAd -> {
                    isNativeLoaded = true;
                    // The default template style is applied. The ad is shown and the placeholder
                    // hidden in the same callback.
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    nativeTemplate.setStyles(styles);
                    nativeTemplate.setNativeAd(nativeAd);
                    nativeTemplate.setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
