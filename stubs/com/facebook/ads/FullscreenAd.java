// Stand-in part shared by InterstitialAd and RewardedVideoAd (Facebook Audience Network SDK). No
// fill unless standin.StandIn.fill is set when an ad is loaded; every callback is posted to the
// main looper.
package com.facebook.ads;

import standin.StandIn;

abstract class FullscreenAd<L extends AdListener> implements Ad {
    private L listener;
    private boolean loaded;

    void load(L adListener) {
        listener = adListener;
        loaded = false;
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            loaded = fill;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        StandIn.post(() -> {
            if (listener != null) {
                reportShown(listener);
            }
        });
        return true;
    }

    /** Tells the listener of a shown ad, up to its close. */
    abstract void reportShown(L listener);
}
