/*
 * Loads and shows one interstitial ad from the network named by Utils.data.Interstitial, and
 * reports the end of the ad flow through a single OnInterListener. loadInter and showInterstitial
 * switch on the same key, so a network's show method runs after its own load method has put a
 * listener on its helper. The helpers are created once in the constructor and reused. Call
 * setOnInterListener before loading or showing, because both the ad-closed callbacks and the
 * not-ready paths call onInterDismissed with no null check.
 */
package com.JalsaVex.GameModTip.Ads.AdsManagers;

import android.app.Activity;
import android.content.Context;

import com.JalsaVex.GameModTip.Ads.AdmobAds;
import com.JalsaVex.GameModTip.Ads.ApplovinAds;
import com.JalsaVex.GameModTip.Ads.CustomAds;
import com.JalsaVex.GameModTip.Ads.IronSourceAds;
import com.JalsaVex.GameModTip.Ads.MetaAds;
import com.JalsaVex.GameModTip.Ads.StartappAds;
import com.JalsaVex.GameModTip.Ads.UnityAds;
import com.JalsaVex.GameModTip.Ads.YandexAds;
import com.JalsaVex.GameModTip.configs.Utils;

public class InterstitialManager {
    private final Activity activity;
    private final Context context;
    public final CustomAds customAds;
    private final IronSourceAds adIron;
    private final ApplovinAds adMax;
    private final AdmobAds adGoogle;
    private final YandexAds yandexAds;
    private final StartappAds adStartapp;
    private final MetaAds adFan;
    public final UnityAds adUnity;
    /**
     * The single callback for the caller. onInterDismissed fires both when a shown ad is closed
     * and when no ad could be shown, so the caller carries on the same way in either case.
     */
    private OnInterListener mOnInterListener;
    public InterstitialManager(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        customAds = new CustomAds();
        adIron = new IronSourceAds();
        adMax = new ApplovinAds();
        adGoogle = new AdmobAds();
        yandexAds = new YandexAds();
        adStartapp = new StartappAds();
        adFan = new MetaAds();
        adUnity = new UnityAds();
    }
    //Admob
    public void loadAdmobInter() {
        // Only the close event is forwarded and load failures are ignored here. A failed load
        // shows up later, when showAdmobInter finds isInterLoaded false and calls onInterDismissed
        // directly.
        adGoogle.setOnAdListener(new AdmobAds.OnAdListener() {
            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }
            @Override
            public void onAdFailed() {

            }
            @Override
            public void onInterDone() {

            }
        });
        adGoogle.loadInterstitial(context);
    }
    //Facebook
    public void loadFacebookInter() {
        adFan.setOnAdListener(new MetaAds.OnAdListener() {
            @Override
            public void onInterDone() {

            }
            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }
            @Override
            public void onAdComplete() {

            }
        });
        adFan.loadInterstitial(context);
    }
    //IronSource
    public void loadIronSourceInter() {
        adIron.setOnAdListener(new IronSourceAds.OnAdListener() {
            @Override
            public void onAdFailed() {

            }
            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }
            @Override
            public void onAdCompleted() {
            }
        });
        adIron.loadInterstitial(activity);
    }
    //Yandex
    public void loadYandexInter() {
        yandexAds.setOnAdListener(new YandexAds.OnAdListener() {
            @Override
            public void onAdFailed() {

            }
            @Override
            public void onAdComplete() {

            }
            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }
            @Override
            public void onInterDone() {

            }
        });
        yandexAds.loadInterstitial(context);
    }

    //Startapp
    public void loadStartappInter() {
        adStartapp.setOnAdListener(new StartappAds.OnAdListener() {
            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }
            @Override
            public void onAdCompleted() {

            }
            @Override
            public void onInterDone() {

            }
        });
        adStartapp.loadInterstitial(activity);
    }
    //Applovin
    public void loadApplovinInter() {
        adMax.setOnAdListener(new ApplovinAds.OnAdListener() {
            @Override
            public void onAdFailed() {

            }
            @Override
            public void onAdClosed() {
                mOnInterListener.onInterDismissed();
            }
            @Override
            public void onAdComplete() {

            }
        });
        // Utils.data.max chooses between two load paths on the same helper. showApplovinInter
        // reads the same flag, so load and show take matching paths only while the flag is
        // unchanged.
        if (Utils.data.max){
            adMax.loadInterstitial(activity);
        }else{
            adMax.getDfull(activity);
        }
    }
    //Unityads
    public void loadUnityInter() {
        adUnity.setOnAdListener(new UnityAds.OnAdListener() {
            @Override
            public void onAdFailed() {

            }
            @Override
            public void onAdClose() {
                mOnInterListener.onInterDismissed();
            }

            @Override
            public void onAdCompleted() {

            }
        });
        adUnity.loadInterstitial();
    }
    //custom
    public void loadCustomAdsInter() {
        // The custom helper has a one-method listener, given here as a lambda that forwards the
        // close straight to the caller.
        customAds.setOnAdListener(() -> mOnInterListener.onInterDismissed());
        customAds.loadInterstitial(activity);
    }
    ///unity
    public void showUnityInter() {
        // A false result from the helper is turned into an immediate onInterDismissed, so the
        // caller moves on without an ad.
        if (!adUnity.showInterstitial(activity)) {
            mOnInterListener.onInterDismissed();
        }
    }
    //admob
    public void showAdmobInter() {
        // isInterLoaded is a flag kept by the helper. When it is false no ad is shown and the
        // caller is released at once.
        if (adGoogle.isInterLoaded) {
            adGoogle.interstitialAd.show(activity);
        } else {
            mOnInterListener.onInterDismissed();
        }
    }
    //iron
    public void showIronSourceInter() {
        if (!adIron.showInterstitial()) {
            mOnInterListener.onInterDismissed();
        }
    }
    //max
    public void showApplovinInter() {
        if (Utils.data.max){
            if (!adMax.showInterstitial()){
                mOnInterListener.onInterDismissed();
            }
        }else {
            if (!adMax.showDfull()){
                mOnInterListener.onInterDismissed();
            }
        }
    }
    //startapp
    public void showStartappInter() {
        // The ad is shown only when the helper's ad object reports ready; otherwise the caller is
        // released immediately.
        if (adStartapp.mInterstitialAd.isReady()) {
            adStartapp.showInterstitial();
        } else {
            mOnInterListener.onInterDismissed();
        }
    }
    //custom
    public void showCustomAdsInter() {
        // Unlike the other show methods, this one makes no readiness check. The custom helper
        // decides what to show, and onInterDismissed arrives only through the listener set in
        // loadCustomAdsInter.
        customAds.showInterstitial();
    }
    //fan
    public void showFacebookInter() {
        if (adFan.isInterLoaded) {
            adFan.interstitialAd.show();
        } else {
            mOnInterListener.onInterDismissed();
        }
    }
    //yandex
    public void showYandexInter() {
        if (yandexAds.interstitialAd.isLoaded()) {
            yandexAds.interstitialAd.show();
        } else {
            mOnInterListener.onInterDismissed();
        }
    }
    //loadinter
    public void loadInter() {
        // Switches on the same key as showInterstitial. An unknown key loads nothing, so the later
        // show falls to its default branch and dismisses at once.
        switch (Utils.data.Interstitial) {
            case "custom":
                loadCustomAdsInter();
                break;
            case "ironsource":
                loadIronSourceInter();
                break;
            case "applovin":
                loadApplovinInter();
                break;
            case "yandex":
                loadYandexInter();
                break;
            case "facebook":
                loadFacebookInter();
                break;
            case "admob":
                loadAdmobInter();
                break;
            case "unity":
                loadUnityInter();
                break;
            case "startapp":
                loadStartappInter();
                break;
            default:
                break;
        }
    }

    public void setOnInterListener(OnInterListener onInterListener) {
        this.mOnInterListener = onInterListener;
    }
    //showinter
    public void showInterstitial() {
        // Example: with the key "admob" and no loaded ad, this reaches showAdmobInter, which finds
        // isInterLoaded false and calls onInterDismissed before returning.
        switch (Utils.data.Interstitial) {
            case "custom":
                showCustomAdsInter();
                break;
            case "ironsource":
                showIronSourceInter();
                break;
            case "applovin":
                showApplovinInter();
                break;
            case "yandex":
                showYandexInter();
                break;
            case "facebook":
                showFacebookInter();
                break;
            case "admob":
                showAdmobInter();
                break;
            case "unity":
                showUnityInter();
                break;
            case "startapp":
                showStartappInter();
                break;
            default:
                // An unrecognised key still ends the flow, so the caller is released even when no
                // network is configured.
                mOnInterListener.onInterDismissed();
                break;
        }
    }


    /**
     * Implemented by the caller to resume after an interstitial, whether or not one was actually
     * shown.
     */
    public interface OnInterListener {
        void onInterDismissed();
    }
}
