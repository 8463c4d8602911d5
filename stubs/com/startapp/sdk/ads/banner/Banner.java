// Stand-in for com.startapp.sdk.ads.banner.Banner (Start.io / StartApp SDK): the banner view. A
// plain, empty FrameLayout; loadAd requests nothing, as no banner listener is used.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(int width, int height) {
    }
}
