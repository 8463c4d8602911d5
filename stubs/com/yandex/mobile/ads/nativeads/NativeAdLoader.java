// Stand-in for com.yandex.mobile.ads.nativeads.NativeAdLoader (Yandex Mobile Ads SDK). No fill
// unless standin.StandIn.fill is set when loadAd is called; the callback is posted to the main
// looper.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;

import standin.StandIn;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(new NativeAd());
            } else {
                listener.onAdFailedToLoad(new AdRequestError(AdRequestError.NO_FILL, "No fill"));
            }
        });
    }
}
