// Stand-in for com.startapp.sdk.adsbase.StartAppAd (Start.io / StartApp SDK): a full-screen ad.
// No fill unless standin.StandIn.fill is set when loadAd is called (isReady() turns true once the
// load has finished). showAd() answers whether the ad shows; a show reports displayed, the
// finished video for a rewarded ad, then hidden, each posted to the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import standin.StandIn;

public class StartAppAd extends Ad {
    private AdMode adMode;
    private VideoListener videoListener;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public enum AdMode {
        AUTOMATIC,
        REWARDED_VIDEO
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode adMode) {
        this.adMode = adMode;
        ready = false;
        boolean fill = StandIn.fill;
        StandIn.post(() -> ready = fill);
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        return showAd(null);
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) {
            StandIn.post(() -> {
                if (listener != null) {
                    listener.adNotDisplayed(this);
                }
            });
            return false;
        }
        ready = false;
        StandIn.post(() -> {
            if (listener != null) {
                listener.adDisplayed(this);
            }
            if (adMode == AdMode.REWARDED_VIDEO && videoListener != null) {
                videoListener.onVideoCompleted();
            }
            if (listener != null) {
                listener.adHidden(this);
            }
        });
        return true;
    }
}
