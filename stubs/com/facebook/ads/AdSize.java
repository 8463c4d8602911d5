// Stand-in for com.facebook.ads.AdSize (Facebook Audience Network SDK): banner sizes.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
