/*
 * Drives AppLovin ads for an activity along two paths. MAX units are created per load and shown
 * through showInterstitial and showRewarded. AppLovinSdk ad objects are fetched by getDfull and
 * getDreward and shown by showDfull and showDreward. Each show method returns false when nothing
 * is ready, so the caller can fall back, and true once the ad has been handed to the SDK. Close,
 * failure and reward events go to the OnAdListener set through setOnAdListener, which must be set
 * before any ad is shown.
 */
package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.util.Map;

/**
 * Wraps AppLovin MAX units and the AppLovinSdk ad classes used by showDfull/getDfull and
 * showDreward/getDreward. The static fields are shared by every instance, so a load through one
 * instance changes what another shows.
 */
public class ApplovinAds {
    /**
     * Replaced by a new object on each loadInterstitial. showInterstitial calls isReady on it, so
     * loadInterstitial must have run first.
     */
    public MaxInterstitialAd maxInterstitialAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Static, so one dialog serves all instances; it is assigned by getDfull.
     */
    private static AppLovinInterstitialAdDialog applovinFull;
    public static AppLovinIncentivizedInterstitial applovinFullReward;
    /**
     * Filled asynchronously when the request in getDfull succeeds. showDfull needs both this field
     * and applovinFull.
     */
    public static AppLovinAd applovinFullAd;
    /**
     * Kept so that the next native load can destroy the previous ad before replacing it.
     */
    public MaxAd nativeAdApplovin;
    private OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public boolean showInterstitial() {
        // isReady stays false while a load is in progress or after it failed, and the method then
        // returns false.
        if (maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd();
            return true;
        } else {
            return false;
        }
    }

    public void loadInterstitial(Activity activity) {
        // Each call builds a fresh object with its own listener. The previous instance is dropped,
        // not destroyed.
        maxInterstitialAd = null;
        maxInterstitialAd = new MaxInterstitialAd(Utils.data.applovin_interstitial_id, activity);
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Hidden and display-failed both map to onAdClosed, so the caller resumes the same
                // way whether or not the ad appeared.
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            // Load failures produce no callback; the only sign is isReady staying false.
            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                mOnAdListener.onAdClosed();
            }
        });
        maxInterstitialAd.loadAd();
    }

    public boolean showDfull() {
        // Right after getDfull the ad may still be on its way, so this can return false even
        // though a load was started.
        if (applovinFull != null && applovinFullAd != null) {
            AppLovinAdDisplayListener appLovinAdDisplayListener = new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {


                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    mOnAdListener.onAdClosed();
                }
            };
            // This listener replaces the one attached in getDfull; both report the hide as
            // onAdClosed.
            applovinFull.setAdDisplayListener(appLovinAdDisplayListener);
            applovinFull.showAndRender(applovinFullAd);
            return true;
        } else {
            return false;
        }
    }

    public void getDfull(Activity activity) {
        AppLovinAdLoadListener appLovinAdLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                applovinFullAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int i) {

            }
        };
        // The request starts first, and its result lands in the static applovinFullAd whenever it
        // arrives, independently of the dialog created next.
        AppLovinSdk.getInstance(activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, appLovinAdLoadListener);
        applovinFull = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        applovinFull.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {

            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                mOnAdListener.onAdClosed();
            }
        });
    }

    //<-- Rewarded -->
    public boolean showRewarded() {
        // Same readiness rule as showInterstitial, applied to the rewarded unit.
        if (maxRewardedAd.isReady()) {
            maxRewardedAd.showAd();
            return true;
        } else {
            return false;
        }
    }

    public void loadRewarded(Activity activity) {
        maxRewardedAd = null;
        // Unlike the interstitial, the rewarded ad is obtained through getInstance for the unit
        // id, and a listener is set on every load.
        maxRewardedAd = MaxRewardedAd.getInstance(Utils.data.applovin_rewarded_id, activity);
        maxRewardedAd.setListener(new MaxRewardedAdListener() {
            @Override
            public void onRewardedVideoStarted(MaxAd ad) {

            }

            @Override
            public void onRewardedVideoCompleted(MaxAd ad) {

            }

            @Override
            public void onUserRewarded(MaxAd ad, MaxReward reward) {
                // The reward is reported separately from closing. Its order relative to the
                // onAdClosed call is decided by the SDK.
                mOnAdListener.onAdComplete();
            }

            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reports only the close; the reward arrives separately through onAdComplete.
                mOnAdListener.onAdClosed();
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Display failure goes to onAdFailed here, whereas the interstitial reports the
                // same case as onAdClosed.
                mOnAdListener.onAdFailed();
            }
        });
        maxRewardedAd.loadAd();
    }

    /**
     * Only a verified reward and the close are forwarded. Over-quota, rejected and
     * failed-validation results send no callback, so the caller hears nothing in those cases.
     */
    public boolean showDreward(Activity activity) {
        // Checks only that getDreward has created the object; whether its preload succeeded is not
        // checked here.
        if (applovinFullReward != null) {
            applovinFullReward.show(activity, new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
                    mOnAdListener.onAdComplete();
                }

                @Override
                public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {

                }

                @Override
                public void validationRequestFailed(AppLovinAd appLovinAd, int i) {

                }
            }, null, new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                    mOnAdListener.onAdClosed();
                }
            });
            return true;
        } else {
            return false;
        }
    }

    public void getDreward(Activity activity) {
        // Static, so calling getDreward on any instance replaces the object that every instance
        // shows.
        applovinFullReward = AppLovinIncentivizedInterstitial.create(activity);
        applovinFullReward.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {

            }

            @Override
            public void failedToReceiveAd(int i) {
                // On failure the preload starts once more with no listener. A second failure
                // therefore goes unreported and triggers no further retry.
                applovinFullReward.preload(null);
            }
        });
    }

    //<-- Listener -->
    public interface OnAdListener {
        /**
         * onAdComplete marks a granted reward from either rewarded path. onAdFailed is called only
         * when a MAX rewarded ad cannot be displayed.
         */
        void onAdClosed();
        void onAdFailed();
        void onAdComplete();
    }

    /**
     * One listener per instance; a later call replaces the earlier one.
     */
    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadApplovinBanner(Activity activity) {
        RelativeLayout adContainer = activity.findViewById(R.id.bannerAd);
        // Utils.data.max picks the banner path: a MAX banner with a fixed height, or an
        // AppLovinSdk banner sized by device type.
        if (Utils.data.max) {
            MaxAdView adView = new MaxAdView(Utils.data.applovin_banner_id, activity);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height comes from the banner_height dimension, while the width fills the parent.
            int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));
            activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
            adContainer.addView(adView);
            adView.loadAd();
        } else {
            AppLovinAdSize bannerSize;
            // Tablets get the larger LEADER size; other devices get the standard BANNER.
            if (AppLovinSdkUtils.isTablet(activity)) {
                bannerSize = AppLovinAdSize.LEADER;
            } else {
                bannerSize = AppLovinAdSize.BANNER;
            }
            AppLovinAdView adView = new AppLovinAdView(bannerSize, activity);
            activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
            adContainer.addView(adView);
            adView.loadNextAd();
        }
    }

    //<-- Native -->
    public void loadApplovinNative(Activity activity) {
        // The activity layout must contain applovin_native_layout and native_ad_temp.
        FrameLayout nativeAdLayout = activity.findViewById(R.id.applovin_native_layout);

        // Create a native ad view
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.ntv_ad_max)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        // One view is built per call; loadAd fills it, and the load callback adds it to the
        // layout.
        MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, activity);

        // Create a native ad loader, start loading and assign the listener.
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(Utils.data.applovin_native_id, activity);
        nativeAdLoader.loadAd(nativeAdView);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView maxNativeAdView, final MaxAd ad) {
                super.onNativeAdLoaded(maxNativeAdView, ad);

                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAdApplovin != null) {
                    nativeAdLoader.destroy(nativeAdApplovin);
                }

                // Save ad to be able to destroy it when loading future Native Ads above.
                nativeAdApplovin = ad;

                // Add the ad view to the activity's view hierarchy.
                nativeAdLayout.removeAllViews();
                // The view added here is the same nativeAdView that was passed to loadAd, which
                // the SDK filled.
                nativeAdLayout.addView(nativeAdView);
                nativeAdLayout.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {}

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {}
        });
    }
}
