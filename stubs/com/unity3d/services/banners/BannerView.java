// Stand-in for com.unity3d.services.banners.BannerView (Unity Ads SDK): the banner view. A plain,
// empty FrameLayout; load() requests nothing, as no banner listener is used.
package com.unity3d.services.banners;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void load() {
    }
}
