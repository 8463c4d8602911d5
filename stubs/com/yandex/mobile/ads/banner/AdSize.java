// Stand-in for com.yandex.mobile.ads.banner.AdSize (Yandex Mobile Ads SDK): banner sizes.
package com.yandex.mobile.ads.banner;

public final class AdSize {
    public static final AdSize BANNER_320x50 = new AdSize();

    private AdSize() {
    }
}
