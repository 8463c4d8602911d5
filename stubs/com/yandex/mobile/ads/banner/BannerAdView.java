// Stand-in for com.yandex.mobile.ads.banner.BannerAdView (Yandex Mobile Ads SDK): the banner view.
// A plain, empty FrameLayout; loadAd requests nothing, as no banner listener is used.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
