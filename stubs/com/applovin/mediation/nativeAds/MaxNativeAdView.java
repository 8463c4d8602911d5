// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX): a plain
// FrameLayout holding the binder's layout, left empty.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    public MaxNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }
}
