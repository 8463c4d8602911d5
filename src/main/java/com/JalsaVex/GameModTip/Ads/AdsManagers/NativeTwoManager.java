/*
 * Loads a native ad into the given activity from the network named by Utils.data.Native, the same
 * key NativeManager reads. It creates helpers for the same five networks and dispatches the same
 * way. Here an unknown key does nothing at all, leaving any ad view as it is instead of hiding
 * native_ad_temp.
 */
package com.JalsaVex.GameModTip.Ads.AdsManagers;

import android.app.Activity;
import android.content.Context;

import com.JalsaVex.GameModTip.Ads.AdmobAds;
import com.JalsaVex.GameModTip.Ads.ApplovinAds;
import com.JalsaVex.GameModTip.Ads.CustomAds;
import com.JalsaVex.GameModTip.Ads.MetaAds;
import com.JalsaVex.GameModTip.Ads.YandexAds;
import com.JalsaVex.GameModTip.configs.Utils;

public class NativeTwoManager {
    private final Activity activity;
    private final Context context;
    public final CustomAds customAds;
    private final YandexAds yandexAds;
    private final AdmobAds adGoogle;
    private final MetaAds adFan;
    private final ApplovinAds adMax;
    public NativeTwoManager(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        customAds = new CustomAds();
        yandexAds = new YandexAds();
        adGoogle = new AdmobAds();
        adFan = new MetaAds();
        adMax = new ApplovinAds();
    }
    public void loadNative() {
        // Both native managers read Utils.data.Native, so this slot always uses the same network
        // as the one NativeManager fills.
        switch (Utils.data.Native){
            case "custom":
                customAds.loadCustomAdsNative(activity);
                break;
            case "applovin":
                adMax.loadApplovinNative(activity);
                break;
            case "yandex":
                yandexAds.loadNative(activity,context);
                break;
            case "facebook":
                adFan.loadFacebookNative(activity,context);
                break;
            case "admob":
                adGoogle.loadAdmobNative(activity,context);
                break;
            default:
                break;
        }
    }
}
