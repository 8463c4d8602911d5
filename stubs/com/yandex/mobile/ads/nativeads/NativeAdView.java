// Stand-in for com.yandex.mobile.ads.nativeads.NativeAdView (Yandex Mobile Ads SDK): the plain
// view that holds a native ad.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
