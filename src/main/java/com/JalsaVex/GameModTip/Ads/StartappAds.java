package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.JalsaVex.GameModTip.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Wraps Start.io (StartApp) interstitial, rewarded video and banner. Ads need no unit id: the app
 * id given to StartAppSDK.init at launch covers them. Readiness comes from the StartAppAd objects.
 */
public class StartappAds {
    public StartAppAd mInterstitialAd;
    public StartAppAd rewardedAd;
    private OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public void loadInterstitial(Activity activity) {
        mInterstitialAd = new StartAppAd(activity);
        mInterstitialAd.loadAd(StartAppAd.AdMode.AUTOMATIC);
    }

    public void showInterstitial() {
        // Both a close and a failed show send onAdClosed, so the caller continues either way.
        mInterstitialAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {
                mOnAdListener.onAdClosed();
            }

            @Override
            public void adDisplayed(Ad ad) {

            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {
                mOnAdListener.onAdClosed();
            }
        });
    }

    //<-- Rewarded -->
    public void loadRewarded(Context context) {
        rewardedAd = new StartAppAd(context);
        // The reward arrives through the video listener. The caller shows the ad with showAd() and
        // tells a failed show from its false result.
        rewardedAd.setVideoListener(() -> mOnAdListener.onAdCompleted());
        rewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
    }

    //<-- Listener -->
    public interface OnAdListener {
        void onAdClosed();
        void onAdCompleted();
        void onInterDone();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadStartappBanner(Activity activity, Context context) {
        // The activity layout must contain bannerAd and bannerContainer. The container is made
        // visible before the request, as in AdmobAds.
        RelativeLayout adContainer = activity.findViewById(R.id.bannerAd);
        Banner banner = new Banner(context);
        activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
        adContainer.addView(banner);
        banner.loadAd(320, 50);
    }
}
