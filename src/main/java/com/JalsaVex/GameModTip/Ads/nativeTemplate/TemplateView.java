/*
 * Inflates the medium template into itself once, during construction, and caches its child views.
 * setNativeAd fills those views from the ad and then hands the ad to the inner NativeAdView. A
 * text view is hidden when its text is missing, and the icon is hidden when the ad has none.
 * setStyles only stores the style it is given.
 */
package com.JalsaVex.GameModTip.Ads.nativeTemplate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.JalsaVex.GameModTip.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows an AdMob native ad in the medium template (ntv_ad_gnt_medium_template_view): headline,
 * body, call to action and icon, all inside the NativeAdView that the ad is handed to.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private NativeAdView nativeAdView;
    private TextView primaryView;
    private TextView bodyView;
    private Button callToActionView;
    private ImageView iconView;

    public TemplateView(Context context) {
        super(context);
        initView(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors run this. attachToRoot is true, so the template becomes this view's
     * child and the findViewById calls below search inside it.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ntv_ad_gnt_medium_template_view, this, true);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        bodyView = findViewById(R.id.body);
        callToActionView = findViewById(R.id.cta);
        iconView = findViewById(R.id.icon);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        showText(primaryView, nativeAd.getHeadline());
        showText(bodyView, nativeAd.getBody());
        showText(callToActionView, nativeAd.getCallToAction());

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon != null) {
            iconView.setImageDrawable(icon.getDrawable());
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setImageDrawable(null);
            iconView.setVisibility(View.GONE);
        }

        // Called last, once every view already shows the ad's content.
        nativeAdView.setNativeAd(nativeAd);
    }

    /** An ad may leave out a text; its view is then hidden rather than left blank. */
    private static void showText(TextView view, String text) {
        view.setText(text);
        // A null or empty text gives GONE, and any other text gives VISIBLE; for example "" hides
        // the view and "Install" shows it.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
