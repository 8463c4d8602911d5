// Stand-in for the adPromote library (com.gfx.adPromote.NativePromote, a native ad view).
package com.gfx.adPromote;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

import com.gfx.adPromote.Interfaces.OnNativeListener;

import standin.StandIn;

/**
 * A native ad view that loads when its listener is set: with fill it shows its button and
 * reports loaded, without fill it stays empty and reports the failure.
 */
public class NativePromote extends FrameLayout {
    private int buttonColor;
    private String buttonTitle;
    private int radiusButton;

    public NativePromote(Context context) {
        super(context);
    }

    public NativePromote(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setButtonColor(int color) {
        this.buttonColor = color;
    }

    public void setButtonTitle(String title) {
        this.buttonTitle = title;
    }

    public void setRadiusButton(int radius) {
        this.radiusButton = radius;
    }

    public void setOnNativeListener(OnNativeListener listener) {
        if (StandIn.fill) {
            StandIn.post(() -> {
                removeAllViews();
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(buttonColor);
                shape.setCornerRadius(radiusButton);
                Button button = new Button(getContext());
                button.setText(buttonTitle);
                button.setBackground(shape);
                addView(button);
                listener.onNativeAdLoaded();
            });
        } else {
            StandIn.post(() -> listener.onNativeAdFailedToLoad("No fill"));
        }
    }
}
