/*
 * Loads one banner ad into the given activity, picking the ad network by the configured string
 * Utils.data.Banner. The constructor creates a helper for every supported network up front.
 * loadBanner then hands the activity, and for some helpers the context, to the one that matches
 * the key. An unknown key loads nothing.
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

public class BannerManager {
    private final Activity activity;
    private final Context context;
    /**
     * Public, like adIron and adUnity, so code outside this class can reach these helper instances
     * directly.
     */
    public final CustomAds customAds;
    public final IronSourceAds adIron;
    private final ApplovinAds adMax;
    private final YandexAds yandexAds;
    private final MetaAds adFan;
    private final AdmobAds adGoogle;
    public final UnityAds adUnity;
    private final StartappAds adStartapp;
    public BannerManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        customAds = new CustomAds();
        adIron = new IronSourceAds();
        adMax = new ApplovinAds();
        yandexAds = new YandexAds();
        adFan = new MetaAds();
        adGoogle = new AdmobAds();
        adUnity = new UnityAds();
        adStartapp = new StartappAds();
    }
    public void loadBanner() {
        // Keys match exactly and case-sensitively: "admob" picks the AdmobAds helper, while
        // "AdMob" falls to default and no banner loads. A null key throws NullPointerException, as
        // any switch on a String does.
        switch (Utils.data.Banner) {
            case "custom":
                customAds.loadCustomAdsBanner(activity);
                break;
            case "ironsource":
                adIron.loadIronSourceBanner(activity);
                break;
            case "applovin":
                adMax.loadApplovinBanner(activity);
                break;
            case "yandex":
                yandexAds.loadBanner(activity, context);
                break;
            case "facebook":
                adFan.loadFacebookBanner(activity, context);
                break;
            case "admob":
                adGoogle.loadAdmobBanner(activity, context);
                break;
            case "unity":
                adUnity.loadUnityBanner(activity);
                break;
            case "startapp":
                adStartapp.loadStartappBanner(activity, context);
            default:
                break;
        }
    }
}
