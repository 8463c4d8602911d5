// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.AdLoader (native ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

import standin.StandIn;

/** Loads a native ad; with fill the listener gets a plain ad, without fill nothing arrives. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Ignores the request and gives a fixed ad or, without fill, nothing; the real SDK fetches ads
     * and can report failures.
     */
    public void loadAd(AdRequest adRequest) {
        if (!StandIn.fill || nativeAdListener == null) {
            return;
        }
        NativeAd ad = new NativeAd("Ad", "Native ad", "Open",
                new NativeAd.Image(new ColorDrawable(Color.GRAY)));
        StandIn.post(() -> nativeAdListener.onNativeAdLoaded(ad));
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }
}
