// Stand-in part shared by MaxInterstitialAd and MaxRewardedAd (AppLovin MAX). No fill unless
// standin.StandIn.fill is set when loadAd is called; every callback is posted to the main looper.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.StandIn;

abstract class FullscreenAd<L extends MaxAdListener> {
    private final String adUnitId;
    private L listener;
    private MaxAd ad;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad = null;
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (fill) {
                ad = new MaxAd() {
                };
            }
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (shown == null) {
                listener.onAdDisplayFailed(null, new MaxError() {
                });
                return;
            }
            reportShown(listener, shown);
        });
    }

    /** Tells the listener of a shown ad, from displayed to hidden. */
    abstract void reportShown(L listener, MaxAd shown);
}
