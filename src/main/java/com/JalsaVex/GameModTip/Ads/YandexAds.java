/*
 * Each load method creates a fresh SDK object, sets its unit id from Utils.data, attaches a
 * listener and requests with an empty AdRequest. Interstitial readiness is asked of interstitialAd
 * itself. Rewarded readiness lives in isRewardedLoaded, which is set on load and cleared on a show
 * or a failure. Dismissals and rewards go to the OnAdListener given through setOnAdListener, which
 * must be set before an ad is shown. Banner and native loading insert views into the calling
 * activity's layout.
 */
package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

/**
 * Wraps Yandex interstitial, rewarded, banner and native loading. interstitialAd exists from the
 * first loadInterstitial on and answers isLoaded() itself; the rewarded readiness is kept in
 * isRewardedLoaded.
 */
public class YandexAds {
    /**
     * Null until the first loadInterstitial, then replaced on every call.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * True from onAdLoaded until onAdShown or a failed load.
     */
    public boolean isRewardedLoaded;
    private OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public void loadInterstitial(Context context) {
        // A new object per call, so an ad that was already shown is never asked to load again.
        interstitialAd = new InterstitialAd(context);
        // The unit id and the listener are both set before the request goes out.
        interstitialAd.setAdUnitId(Utils.data.yandex_interstitial);
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                // Stays silent: isLoaded() answers false, so the caller goes on without the ad.
            }

            @Override
            public void onAdShown() {

            }

            @Override
            public void onAdDismissed() {
                // Dismissal is the only interstitial event forwarded to the caller.
                mOnAdListener.onAdClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    //<-- Rewarded -->
    public void loadRewarded(Context context) {
        // Reset before the object is replaced, so the flag never describes the previous ad.
        isRewardedLoaded = false;
        rewardedAd = new RewardedAd(context);
        rewardedAd.setAdUnitId(Utils.data.yandex_rewarded);
        rewardedAd.setRewardedAdEventListener(new RewardedAdEventListener() {
            @Override
            public void onAdLoaded() {
                isRewardedLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                // The listener may not be set yet (it is set when showing), so a failed load only
                // clears the flag.
                isRewardedLoaded = false;
            }

            @Override
            public void onAdShown() {
                // Cleared on show, so each load serves one show.
                isRewardedLoaded = false;
            }

            @Override
            public void onAdDismissed() {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onRewarded(Reward reward) {
                // The reward is reported separately from the dismissal that follows in
                // onAdDismissed.
                mOnAdListener.onAdComplete();
            }
        });
        rewardedAd.loadAd(new AdRequest.Builder().build());
    }

    //<-- Listener -->
    public interface OnAdListener {
        void onAdClosed();
        void onAdFailed();
        void onAdComplete();
        void onInterDone();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadBanner(Activity activity, Context context) {
        // The activity layout must contain bannerAd and bannerContainer. The container is made
        // visible before the request, as in AdmobAds.
        RelativeLayout adContainer = activity.findViewById(R.id.bannerAd);
        BannerAdView bannerAdView = new BannerAdView(context);
        bannerAdView.setAdUnitId(Utils.data.yandex_banner);
        // A fixed 320x50 banner, added to the container before loadAd so it fills in place.
        bannerAdView.setAdSize(AdSize.BANNER_320x50);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    //<-- Native -->
    public void loadNative(Activity activity, Context context) {
        // Only success is handled: the ad fills yandexNativeLayout and native_ad_temp is hidden.
        // On a failure the placeholder stays shown.
        FrameLayout nativeLayout = activity.findViewById(R.id.yandexNativeLayout);
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context);
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // The cast relies on ntv_ad_yandex having a NativeAdView as its root. It is not
                // attached on inflate; it is added only after binding succeeds.
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(context)
                        .inflate(R.layout.ntv_ad_yandex, nativeLayout, false);
                // Maps the layout's view ids to the ad's fields, so all six ids must exist in
                // ntv_ad_yandex.
                NativeAdViewBinder binder = new NativeAdViewBinder.Builder(nativeAdView)
                        .setTitleView(nativeAdView.findViewById(R.id.title))
                        .setBodyView(nativeAdView.findViewById(R.id.body))
                        .setSponsoredView(nativeAdView.findViewById(R.id.sponsored))
                        .setCallToActionView(nativeAdView.findViewById(R.id.call_to_action))
                        .setIconView(nativeAdView.findViewById(R.id.icon))
                        .setMediaView(nativeAdView.findViewById(R.id.media))
                        .build();
                try {
                    // bindNativeAd throws NativeAdException when the ad cannot be bound to these
                    // views.
                    nativeAd.bindNativeAd(binder);
                } catch (NativeAdException e) {
                    // An ad that cannot be bound is not shown, and the placeholder stays.
                    return;
                }
                // The old views are replaced only after a successful bind, so a failed bind leaves
                // the previous content in place.
                nativeLayout.removeAllViews();
                nativeLayout.addView(nativeAdView);
                nativeLayout.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {

            }
        });
        // The unit id goes in the request configuration rather than on the loader.
        nativeAdLoader.loadAd(new NativeAdRequestConfiguration.Builder(Utils.data.yandex_native).build());
    }
}
