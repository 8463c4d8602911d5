/*
 * Shows house-promotion ads from the adPromote library. loadInterstitial builds and styles an
 * interstitial, and the banner and native views already sit in the activity layout.
 * loadInterstitial must run before showInterstitial, which reads the stored object.
 * showInterstitial calls onAdClosed either when the shown ad closes or at once when none is
 * loaded, so the caller's next step runs in both cases.
 */
package com.JalsaVex.GameModTip.Ads;

import android.app.Activity;
import android.view.View;

import com.JalsaVex.GameModTip.R;
import com.gfx.adPromote.BannerPromote;
import com.gfx.adPromote.Interfaces.OnBannerListener;
import com.gfx.adPromote.Interfaces.OnInterstitialAdListener;
import com.gfx.adPromote.Interfaces.OnNativeListener;
import com.gfx.adPromote.InterstitialPromote;
import com.gfx.adPromote.InterstitialStyle;
import com.gfx.adPromote.NativePromote;

public class CustomAds {
    public InterstitialPromote interstitialPromote;
    /**
     * Mirrors the listener events. showInterstitial asks interstitialPromote.isAdLoaded directly
     * and does not read this flag.
     */
    public boolean isInterLoaded;
    public boolean isNativeLoaded = false;
    private CustomAds.OnAdListener mOnAdListener;

    //<-- Interstitial -->
    public void loadInterstitial(Activity activity) {
        isInterLoaded = false;
        interstitialPromote = null;
        // A new instance is made per call. The values given to setTimer and setRadiusButton are
        // fixed styling values.
        interstitialPromote = new InterstitialPromote(activity);
        interstitialPromote.setStyle(InterstitialStyle.Advance);
        interstitialPromote.setInstallColor(activity.getResources().getColor(R.color.buttonColor));
        interstitialPromote.setInstallTitle("Get It Now");
        interstitialPromote.setTimer(5);
        interstitialPromote.setRadiusButton(20);
        interstitialPromote.setOnInterstitialAdListener(new OnInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Set only by the library's load callback, so the flag stays false until the ad is
                // ready.
                isInterLoaded = true;
            }
            @Override
            public void onInterstitialAdFailedToLoad(String e) {
                isInterLoaded = false;
            }
            @Override
            public void onInterstitialAdClicked() {
                // A click ends the ad's use: it is no longer counted as loaded. The caller is told
                // to continue when the ad closes.
                isInterLoaded = false;
            }
            @Override
            public void onInterstitialAdClosed() {
                isInterLoaded = false;
            }
        });
    }

    public void showInterstitial() {
        if (interstitialPromote.isAdLoaded()) {
            interstitialPromote.show();
            // The close handler set right after show is what forwards the close to the caller.
            interstitialPromote.setOnAdClosed(() -> {
                isInterLoaded = false;
                mOnAdListener.onAdClosed();
            });
        } else {
            // With no ad loaded, the caller is told at once that the ad closed, so its flow
            // continues without waiting.
            isInterLoaded = false;
            mOnAdListener.onAdClosed();
        }
    }

    //<-- Listener -->
    public interface OnAdListener {
        void onAdClosed();
    }

    public void setOnAdListener(OnAdListener onAdListener) {
        mOnAdListener = onAdListener;
    }

    //<-- Banner -->
    public void loadCustomAdsBanner(Activity activity) {
        // Reads the banner from layout id banner_view. The banner and bannerContainer become
        // visible only after a successful load, so a failure leaves the layout untouched.
        BannerPromote bannerPromote = activity.findViewById(R.id.banner_view);
        bannerPromote.setInstallColor(activity.getResources().getColor(R.color.buttonColor));
        bannerPromote.setOnBannerListener(new OnBannerListener() {
            @Override
            public void onBannerAdLoaded() {
                bannerPromote.setVisibility(View.VISIBLE);
                activity.findViewById(R.id.bannerContainer).setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdFailedToLoad(String e) {

            }

            @Override
            public void onBannerAdClicked() {

            }
        });
    }

    //<-- Native -->
    public void loadCustomAdsNative(Activity activity) {
        // Same pattern for the native view: on load the native_ad_temp placeholder is hidden and
        // the ad shown, while a failure only clears isNativeLoaded.
        NativePromote nativePromote = activity.findViewById(R.id.native_ad);
        nativePromote.setButtonColor(activity.getResources().getColor(R.color.buttonColor));
        nativePromote.setButtonTitle("Get It Now");
        nativePromote.setRadiusButton(10);
        nativePromote.setOnNativeListener(new OnNativeListener() {
            @Override
            public void onNativeAdLoaded() {
                activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
                nativePromote.setVisibility(View.VISIBLE);
                isNativeLoaded = true;
            }

            @Override
            public void onNativeAdFailedToLoad(String e) {
                isNativeLoaded = false;
            }

            @Override
            public void onNativeAdClicked() {

            }
        });
    }
}
