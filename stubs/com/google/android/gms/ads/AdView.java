// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.AdView (banner).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import standin.StandIn;

/** A banner view: empty until a load with fill, which shows a plain "Ad" label. */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (!StandIn.fill) {
            return;
        }
        StandIn.post(() -> {
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            addView(label);
        });
    }
}
