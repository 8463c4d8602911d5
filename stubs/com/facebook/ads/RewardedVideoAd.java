// Stand-in for com.facebook.ads.RewardedVideoAd (Facebook Audience Network SDK). No fill unless
// standin.StandIn.fill is set when loadAd is called; a show reports the impression, the completed
// video (the reward) and the close, each posted to the main looper.
package com.facebook.ads;

import android.content.Context;

import standin.StandIn;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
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

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        StandIn.post(() -> {
            if (listener != null) {
                listener.onLoggingImpression(this);
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        });
        return true;
    }

    public class RewardedVideoAdLoadConfigBuilder {
        private RewardedVideoAdListener listener;

        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig(listener);
        }
    }

    public static class RewardedVideoLoadAdConfig {
        private final RewardedVideoAdListener listener;

        RewardedVideoLoadAdConfig(RewardedVideoAdListener listener) {
            this.listener = listener;
        }
    }
}
