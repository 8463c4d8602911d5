// Stand-in for com.facebook.ads.RewardedVideoAd (Facebook Audience Network SDK). No fill unless
// standin.StandIn.fill is set when loadAd is called; a show reports the impression, the completed
// video (the reward) and the close, each posted to the main looper.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullscreenAd<RewardedVideoAdListener> {

    public RewardedVideoAd(Context context, String placementId) {
    }

    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoAdLoadConfigBuilder();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        load(config.listener);
    }

    @Override
    void reportShown(RewardedVideoAdListener listener) {
        listener.onLoggingImpression(this);
        listener.onRewardedVideoCompleted();
        listener.onRewardedVideoClosed();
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
