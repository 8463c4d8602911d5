// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX): the banner view. A plain,
// empty FrameLayout; loadAd() requests nothing, as no banner listener is used.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context) {
        super(context);
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
    }
}
