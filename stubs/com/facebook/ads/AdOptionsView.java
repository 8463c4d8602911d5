// Stand-in for com.facebook.ads.AdOptionsView (Facebook Audience Network SDK): the AdChoices
// view of a native ad, a plain, empty view.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context) {
        super(context);
    }

    public AdOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
