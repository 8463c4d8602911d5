// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.nativead.NativeAd.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** A loaded native ad: the texts and icon a template shows. */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;

    public NativeAd(String headline, String body, String callToAction, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** The ad's icon, or null when it has none. */
    public Image getIcon() {
        return icon;
    }

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
