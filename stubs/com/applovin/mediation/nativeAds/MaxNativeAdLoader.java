// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdLoader (AppLovin MAX). No fill unless
// standin.StandIn.fill is set when loadAd is called; the callback is posted to the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import standin.StandIn;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView nativeAdView) {
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onNativeAdLoaded(nativeAdView, new MaxAd() {
                });
            } else {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
