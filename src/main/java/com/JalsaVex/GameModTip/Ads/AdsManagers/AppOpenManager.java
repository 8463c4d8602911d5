/*
 * Shows a full-screen app open ad when the whole app comes to the foreground, and keeps one such
 * ad loaded between showings. The constructor hooks into both the process lifecycle and the
 * per-activity callbacks. The activity callbacks keep currentActivity pointing at the screen to
 * show on, and the process ON_START event calls showAdIfAvailable. When no fresh ad is held,
 * showAdIfAvailable calls fetchAd instead, so the first foreground only starts a load and the ad
 * appears on a later one.
 */
package com.JalsaVex.GameModTip.Ads.AdsManagers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.JalsaVex.GameModTip.configs.SharedData;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private final com.JalsaVex.GameModTip.configs.Application myApplication;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    /**
     * Static, so every instance shares it. It is set only once the ad is actually on screen and
     * cleared on dismissal, so a second ON_START during a visible ad shows nothing.
     */
    private static boolean isShowingAd = false;
    /**
     * Wall-clock milliseconds of the last successful load. It stays 0 until then, but
     * isAdAvailable never reaches that case because appOpenAd is still null.
     */
    private long loadTime = 0;
    public AppOpenManager(com.JalsaVex.GameModTip.configs.Application myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** LifecycleObserver method that shows the app open ad when the app moves to foreground. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Compares the time since the load with numHours in milliseconds. For 4 hours the limit is
     * 14,400,000 ms, so an ad loaded 3 hours ago (10,800,000 ms) still counts as fresh.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return dateDifference < (numMilliSecondsPerHour * numHours);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Returns at once while a fresh ad is held. An ad older than four hours stays in appOpenAd
     * until a new load succeeds and overwrites it. A failed load only logs, so the next
     * showAdIfAvailable call tries again.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        SharedData sharedData = new SharedData(myApplication);
        // The ad unit id is read from SharedData under this key on every fetch, rather than taken
        // from a constant.
        String id = sharedData.getString("admob open app");
        Log.d(LOG_TAG, "id = " + id);
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        Log.d(LOG_TAG, "onAdLoaded");
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(LOG_TAG, "onAdFailedToLoad " + loadAdError);
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }
                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // An ad that failed to show is dropped too, and a new one is loaded.
                            appOpenAd = null;
                            fetchAd();
                        }
                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shows on the activity that was last started or resumed. currentActivity becomes null
            // after any activity is destroyed and stays null until another one starts.
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }
    @Override
    public void onActivityStopped(Activity activity) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
