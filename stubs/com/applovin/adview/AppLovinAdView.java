// Stand-in for com.applovin.adview.AppLovinAdView (AppLovin SDK): the banner view. A plain, empty
// FrameLayout; loadNextAd() requests nothing, as no banner listener is used.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(Context context) {
        super(context);
    }

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppLovinAdView(AppLovinAdSize adSize, Context context) {
        super(context);
    }

    public void loadNextAd() {
    }
}
