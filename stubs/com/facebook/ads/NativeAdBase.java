// Stand-in for com.facebook.ads.NativeAdBase (Facebook Audience Network SDK). No fill unless
// standin.StandIn.fill is set when loadAd is called; the callback is posted to the main looper.
// A loaded stand-in ad carries no texts or media.
package com.facebook.ads;

import standin.StandIn;

public abstract class NativeAdBase implements Ad {
    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = config.listener;
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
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

    /**
     * Every text getter returns null and hasCallToAction returns false in this stub, even after a
     * load. A loaded Audience Network ad returns its advertiser, body and call-to-action texts
     * instead.
     */
    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void unregisterView() {
    }

    public class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        private final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
