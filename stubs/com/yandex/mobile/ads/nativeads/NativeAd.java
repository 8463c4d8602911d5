// Stand-in for com.yandex.mobile.ads.nativeads.NativeAd (Yandex Mobile Ads SDK): a loaded native
// ad. It has no assets, so binding leaves the views empty.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    NativeAd() {
    }

    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
    }
}
