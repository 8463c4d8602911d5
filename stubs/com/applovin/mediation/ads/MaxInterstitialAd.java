// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd (AppLovin MAX). No fill unless
// standin.StandIn.fill is set when loadAd is called; a show reports displayed, then hidden. Every
// callback is posted to the main looper.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd<MaxAdListener> {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    @Override
    void reportShown(MaxAdListener listener, MaxAd shown) {
        listener.onAdDisplayed(shown);
        listener.onAdHidden(shown);
    }
}
