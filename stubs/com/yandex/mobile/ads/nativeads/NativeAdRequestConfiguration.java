// Stand-in for com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration (Yandex Mobile Ads
// SDK): the request for a native ad.
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {
    private NativeAdRequestConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
