// Stand-in for com.applovin.sdk.AppLovinAdService (AppLovin SDK). No fill unless
// standin.StandIn.fill is set when loadNextAd is called; the callback is posted to the main looper.
package com.applovin.sdk;

import standin.StandIn;

public class AppLovinAdService {
    /** AppLovin's error code for "no fill". */
    private static final int NO_FILL = 204;

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.adReceived(new AppLovinAd() {
                });
            } else {
                listener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
