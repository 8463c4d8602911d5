// Stand-in for com.facebook.ads.AdView (Facebook Audience Network SDK): the banner view. A plain,
// empty FrameLayout; loadAd() requests nothing, as no banner listener is used.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
