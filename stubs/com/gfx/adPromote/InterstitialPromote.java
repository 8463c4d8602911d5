// Stand-in for the adPromote library (com.gfx.adPromote.InterstitialPromote, a full-screen ad).
package com.gfx.adPromote;

import android.content.Context;

import com.gfx.adPromote.Interfaces.OnAdClosedListener;
import com.gfx.adPromote.Interfaces.OnInterstitialAdListener;

import standin.StandIn;

/**
 * A full-screen ad that starts loading when it is created and reports the outcome to the listener
 * set by then. With fill it is loaded, and a show reports closed; without fill it fails to load.
 */
public class InterstitialPromote {
    private OnInterstitialAdListener interstitialAdListener;
    private OnAdClosedListener onAdClosed;
    private boolean adLoaded;

    public InterstitialPromote(Context context) {
        boolean filled = StandIn.fill;
        StandIn.post(() -> {
            adLoaded = filled;
            if (interstitialAdListener == null) {
                return;
            }
            if (filled) {
                interstitialAdListener.onInterstitialAdLoaded();
            } else {
                interstitialAdListener.onInterstitialAdFailedToLoad("No fill");
            }
        });
    }

    public void setStyle(InterstitialStyle style) {
    }

    public void setInstallColor(int color) {
    }

    public void setInstallTitle(String title) {
    }

    public void setTimer(int seconds) {
    }

    public void setRadiusButton(int radius) {
    }

    public void setOnInterstitialAdListener(OnInterstitialAdListener listener) {
        this.interstitialAdListener = listener;
    }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    /**
     * One show per load. The handlers are read when the close runs, so ones set after show() are
     * told too.
     */
    public void show() {
        if (!adLoaded) {
            return;
        }
        adLoaded = false;
        StandIn.post(() -> {
            if (interstitialAdListener != null) {
                interstitialAdListener.onInterstitialAdClosed();
            }
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    public void setOnAdClosed(OnAdClosedListener onAdClosed) {
        this.onAdClosed = onAdClosed;
    }
}
