/*
 * Loads a native ad into the given activity from the network named by Utils.data.Native. The
 * constructor creates helpers for five networks, and loadNative passes the activity to the one
 * that matches. For any other key, it hides the layout view with id native_ad_temp instead of
 * loading anything.
 */
package com.JalsaVex.GameModTip.Ads.AdsManagers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.JalsaVex.GameModTip.Ads.AdmobAds;
import com.JalsaVex.GameModTip.Ads.ApplovinAds;
import com.JalsaVex.GameModTip.Ads.CustomAds;
import com.JalsaVex.GameModTip.Ads.MetaAds;
import com.JalsaVex.GameModTip.Ads.YandexAds;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;

public class NativeManager {
    private final Activity activity;
    private final Context context;
    public final CustomAds customAds;
    private final ApplovinAds adMax;
    private final YandexAds yandexAds;
    private final MetaAds adFan;
    private final AdmobAds adGoogle;
    public NativeManager(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        customAds = new CustomAds();
        adMax = new ApplovinAds();
        adFan = new MetaAds();
        adGoogle = new AdmobAds();
        yandexAds = new YandexAds();
    }
    public void loadNative() {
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
                // Requires the activity's layout to contain native_ad_temp. Otherwise findViewById
                // returns null and the setVisibility call throws NullPointerException.
                activity.findViewById(R.id.native_ad_temp).setVisibility(View.GONE);
                break;
        }
    }
}
