// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX). No fill unless
// standin.StandIn.fill is set when loadAd is called; a show reports displayed, then hidden. Every
// callback is posted to the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import standin.StandIn;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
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
            listener.onAdDisplayed(shown);
            listener.onAdHidden(shown);
        });
    }
}
