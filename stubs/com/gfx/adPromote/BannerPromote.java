// Stand-in for the adPromote library (com.gfx.adPromote.BannerPromote, a banner view).
package com.gfx.adPromote;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gfx.adPromote.Interfaces.OnBannerListener;

import standin.StandIn;

/**
 * A banner view that loads when its listener is set: with fill it shows a plain "Ad" label and
 * reports loaded, without fill it stays empty and reports the failure.
 */
public class BannerPromote extends FrameLayout {
    private int installColor;

    public BannerPromote(Context context) {
        super(context);
    }

    public BannerPromote(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInstallColor(int color) {
        this.installColor = color;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        if (StandIn.fill) {
            StandIn.post(() -> {
                removeAllViews();
                TextView label = new TextView(getContext());
                label.setText("Ad");
                label.setBackgroundColor(installColor);
                addView(label);
                listener.onBannerAdLoaded();
            });
        } else {
            StandIn.post(() -> listener.onBannerAdFailedToLoad("No fill"));
        }
    }
}
