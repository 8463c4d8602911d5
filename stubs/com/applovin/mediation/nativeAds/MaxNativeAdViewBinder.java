// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdViewBinder (AppLovin MAX): names the
// layout of a native ad view. The stand-in fills no asset, so only the layout is kept.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    final int layoutResourceId;

    private MaxNativeAdViewBinder(int layoutResourceId) {
        this.layoutResourceId = layoutResourceId;
    }

    public static class Builder {
        private final int layoutResourceId;

        public Builder(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
        }

        public Builder setTitleTextViewId(int id) {
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            return this;
        }

        public Builder setIconImageViewId(int id) {
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(layoutResourceId);
        }
    }
}
