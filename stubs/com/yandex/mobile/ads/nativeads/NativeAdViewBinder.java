// Stand-in for com.yandex.mobile.ads.nativeads.NativeAdViewBinder (Yandex Mobile Ads SDK): names
// the views of a NativeAdView that show the ad's assets. The stand-in ad has no assets, so the
// views are not kept.
package com.yandex.mobile.ads.nativeads;

import android.widget.ImageView;
import android.widget.TextView;

public class NativeAdViewBinder {
    private NativeAdViewBinder() {
    }

    public static class Builder {
        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setTitleView(TextView view) {
            return this;
        }

        public Builder setBodyView(TextView view) {
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            return this;
        }

        public Builder setCallToActionView(TextView view) {
            return this;
        }

        public Builder setIconView(ImageView view) {
            return this;
        }

        public Builder setMediaView(MediaView view) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder();
        }
    }
}
