/*
 * Loads and shows rewarded video ads through one of several ad network wrappers, picked by the
 * string in Utils.data.Rewarded. loadRewarded sets rewardedState to 1 and hands off to that
 * network's loader. showRewarded checks connectivity and calls the matching show method, which
 * displays the ad and registers a listener on the wrapper that forwards its events to the caller's
 * RewardedListener. rewardedState is shared by all paths: 1 after a load request, 0 after a
 * completed reward, 2 after a failure. setRewardedListener must be called before showing, because
 * the show paths call mRewardedListener without a null check.
 */
package com.JalsaVex.GameModTip.Ads.AdsManagers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.JalsaVex.GameModTip.Ads.AdmobAds;
import com.JalsaVex.GameModTip.Ads.ApplovinAds;
import com.JalsaVex.GameModTip.Ads.CustomAds;
import com.JalsaVex.GameModTip.Ads.IronSourceAds;
import com.JalsaVex.GameModTip.Ads.MetaAds;
import com.JalsaVex.GameModTip.Ads.StartappAds;
import com.JalsaVex.GameModTip.Ads.UnityAds;
import com.JalsaVex.GameModTip.Ads.YandexAds;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.configs.WifiChecker;

public class RewardedManager {

    /**
     * Callbacks forwarded from whichever network is in use. A single show can produce
     * onRewardedCompleted followed by onAdClosed. When an ad cannot be shown, onRewardedFailed may
     * be the only call.
     */
    public interface RewardedListener {
        void onRewardedCompleted();
        void onRewardedFailed();
        void onAdClosed();
    }

    private RewardedListener mRewardedListener;
    private final Context context;
    private final Activity activity;
    /**
     * Read by callers to follow progress. Only 0, 1 and 2 are assigned, and closing an ad never
     * resets it, so after a close it keeps the last outcome.
     */
    public int rewardedState;
    private final AdmobAds adGoogle;
    private final MetaAds adFan;
    public final CustomAds customAds;
    private final YandexAds yandexAds;
    private final IronSourceAds adIron;
    private final StartappAds adStartapp;
    private final ApplovinAds adMax;
    public final UnityAds adUnity;


    /**
     * Builds one wrapper per network up front, whichever network is configured. context is used
     * for the loads that take a Context, and activity for the calls that need one.
     */
    public RewardedManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        adGoogle = new AdmobAds();
        adFan = new MetaAds();
        customAds = new CustomAds();
        yandexAds = new YandexAds();
        adIron = new IronSourceAds();
        adStartapp = new StartappAds();
        adMax = new ApplovinAds();
        adUnity = new UnityAds();
    }
    public void loadIronSourceRewarded(){
        adIron.loadRewarded(activity);
    }

    public void loadApplovinRewarded(){
        // Utils.data.max picks between two load routes on the same wrapper. showApplovinRewarded
        // checks the same flag, so the ad is shown from the route that loaded it.
        if (Utils.data.max){
            adMax.loadRewarded(activity);

        } else {
            adMax.getDreward(activity);

        }
    }

    public void loadFacebookRewarded(){
        adFan.loadRewarded(context);
    }

    public void loadStartappRewarded() {
        adStartapp.loadRewarded(context);
    }

    public void loadAdmobRewarded(){
        adGoogle.loadRewarded(context);
    }

    public void loadUnityRewarded(){
        adUnity.loadRewarded();

    }
    public void loadYandexRewarded(){
        yandexAds.loadRewarded(context);
    }

    /**
     * Shows only if the wrapper reports a loaded ad. A missing ad is reported as a failure at
     * once, and no new load is started here.
     */
    public void showAdmobRewarded() {
        if (adGoogle.isRewardedLoaded) {
            // The reward callback passed to show() is what marks completion here. The Admob
            // listener below has no completion callback of its own.
            adGoogle.rewardedAd.show(activity, rewardItem -> {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            });

            // Set after show() is called. A close reloads Admob so the next show has an ad ready.
            // onInterDone is left empty because it does not apply to rewarded ads.
            adGoogle.setOnAdListener(new AdmobAds.OnAdListener() {
                @Override
                public void onAdClosed() {
                    loadAdmobRewarded();
                    mRewardedListener.onAdClosed();
                }

                @Override
                public void onAdFailed() {
                    rewardedState = 2;
                    mRewardedListener.onRewardedFailed();
                }

                @Override
                public void onInterDone() {

                }
            });

        } else {
            rewardedState = 2;
            mRewardedListener.onRewardedFailed();
        }
    }

    /**
     * Works like the Admob path, but the Meta listener has no failure callback. An error after the
     * ad has started is never passed on as onRewardedFailed.
     */
    public void showFacebookRewarded() {
        if (adFan.isRewardedLoaded) {
            adFan.rewardedVideoAd.show();
            adFan.setOnAdListener(new MetaAds.OnAdListener() {
                @Override
                public void onAdClosed() {
                    loadFacebookRewarded();
                    mRewardedListener.onAdClosed();
                }

                @Override
                public void onAdComplete() {
                    rewardedState = 0;
                    mRewardedListener.onRewardedCompleted();
                }

                @Override
                public void onInterDone() {

                }
            });

        } else {
            rewardedState = 2;
            mRewardedListener.onRewardedFailed();
        }
    }





      public void showYandexRewarded() {
        // Logs the loaded flag under the CUSTOM_ADS tag, which helps when a Yandex show is
        // rejected as not loaded.
        Log.d("CUSTOM_ADS","Rewarded yandexAds.isRewardedLoaded = "+yandexAds.isRewardedLoaded);

        if (yandexAds.isRewardedLoaded) {
            yandexAds.rewardedAd.show();
            yandexAds.setOnAdListener(new YandexAds.OnAdListener() {
                @Override
                public void onAdClosed() {
                    loadYandexRewarded();
                    mRewardedListener.onAdClosed();

                }

                @Override
                public void onAdFailed() {
                    rewardedState = 2;
                    mRewardedListener.onRewardedFailed();
                }

                @Override
                public void onAdComplete() {
                    rewardedState = 0;
                    mRewardedListener.onRewardedCompleted();
                }

                @Override
                public void onInterDone() {

                }
            });

        } else {
            rewardedState = 2;
            mRewardedListener.onRewardedFailed();
        }
    }


    public void showStartappRewarded() {
        // showAd() returns false when nothing was shown. The failure is reported without setting
        // rewardedState to 2, and the listener is still registered afterwards. The IronSource,
        // Applovin and Unity paths follow the same pattern.
        if (!adStartapp.rewardedAd.showAd()) {
            mRewardedListener.onRewardedFailed();
        }
        adStartapp.setOnAdListener(new StartappAds.OnAdListener() {
            @Override
            public void onAdClosed() {
                loadStartappRewarded();
                mRewardedListener.onAdClosed();

            }

            @Override
            public void onAdCompleted() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onInterDone() {

            }
        });
    }
    public void showIronSourceRewarded() {
        // Unlike Startapp, the IronSource listener also has an onAdFailed callback, so a later
        // failure sets state 2 as well.
        if (!adIron.showRewarded()) {
            mRewardedListener.onRewardedFailed();
        }
        adIron.setOnAdListener(new IronSourceAds.OnAdListener() {
            @Override
            public void onAdClosed() {
                loadIronSourceRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdCompleted() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();            }
        });
    }

    public void showApplovinRewarded() {
        // Must match the branch in loadApplovinRewarded. For example, max true means the ad came
        // from loadRewarded and is shown with showRewarded.
        if (Utils.data.max) {
            if (!adMax.showRewarded()) {
                mRewardedListener.onRewardedFailed();
            }
        } else {
            if (!adMax.showDreward(activity)) {
                mRewardedListener.onRewardedFailed();
            }
        }
        adMax.setOnAdListener(new ApplovinAds.OnAdListener() {
            @Override
            public void onAdClosed() {
                // A close calls loadApplovinRewarded, which checks the max flag again to choose
                // the load route for the next ad.
                loadApplovinRewarded();
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdComplete() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();

            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }



    public void showUnityRewarded() {
        if (!adUnity.showRewarded(activity)) {
            mRewardedListener.onRewardedFailed();
        }
        adUnity.setOnAdListener(new UnityAds.OnAdListener() {
            @Override
            public void onAdCompleted() {
                rewardedState = 0;
                mRewardedListener.onRewardedCompleted();
            }

            @Override
            public void onAdClose() {
                mRewardedListener.onAdClosed();
            }

            @Override
            public void onAdFailed() {
                rewardedState = 2;
                mRewardedListener.onRewardedFailed();
            }
        });
    }



    public void setRewardedListener(RewardedListener mRewardedListener) {
        this.mRewardedListener = mRewardedListener;
    }

    public void loadRewarded() {
        // Set before the switch. A Rewarded value that matches no case loads nothing and leaves
        // the state at 1.
        rewardedState = 1;
        // Case labels must match the configured strings exactly, including lower case. For
        // example, "AdMob" falls through every case.
        switch (Utils.data.Rewarded) {
            case "admob":
                loadAdmobRewarded();
                break;
            case "yandex":
                loadYandexRewarded();
                break;
            case "applovin":
                loadApplovinRewarded();
                break;
            case "facebook":
                loadFacebookRewarded();
                break;

            case "unity":
                loadUnityRewarded();
                break;
            case "startapp":
                loadStartappRewarded();
                break;
            case "ironsource":
                loadIronSourceRewarded();
                break;
        }
    }

    public void showRewarded() {
        // A new checker is created on each call. With no network, only the dialog appears, no
        // listener callback fires, and rewardedState is left unchanged.
        WifiChecker checker = new WifiChecker(context);
        if (checker.isNetworkAvailable()) {
            switch (Utils.data.Rewarded) {
                case "admob":
                    showAdmobRewarded();
                    break;

                case "yandex":
                    showYandexRewarded();
                    break;
                case "applovin":
                    showApplovinRewarded();
                    break;
                case "facebook":
                    showFacebookRewarded();
                    break;

                case "unity":
                    showUnityRewarded();
                    break;
                case "startapp":
                    showStartappRewarded();
                    break;
                case "ironsource":
                    showIronSourceRewarded();
                    break;
                // An unknown network name is reported as a failure, but rewardedState is not set
                // to 2 here.
                default:
                    mRewardedListener.onRewardedFailed();
            }
        } else {
            // The caller gets no signal for this branch. Code that waits on the listener should
            // also handle the dialog case.
            checker.showNoInternetDialog();
        }

    }


}
