/*
 * Displays one entry of Utils.data.guides, chosen by the "position" extra: its title, two
 * HTML-formatted text blocks, and a remotely loaded image whose loading animation is hidden once
 * the image is ready. An optional action card, driven by show_cpa_btn, cpa_btn_text and
 * cpa_btn_url, opens either a web link or a store page. A banner and a native ad load at creation.
 * On back, the screen hands the incoming "result" extra back with RESULT_OK before finishing.
 */
package com.JalsaVex.GameModTip.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.JalsaVex.GameModTip.Ads.AdsManagers.BannerManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.NativeManager;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class Guide extends AppCompatActivity {

    private BannerManager adBanners;
    /**
     * Copied from the "result" extra and returned unchanged in onBackPressed; it stays 0 when the
     * intent carried no extras.
     */
    private int result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_guide);

        TextView title = findViewById(R.id.title);
        ImageView image = findViewById(R.id.image);
        TextView text = findViewById(R.id.text);
        TextView textTwo = findViewById(R.id.textTwo);
        CardView cpaButton = findViewById(R.id.CPA_BTN);
        TextView cpaButtonText = findViewById(R.id.CPA_BTN_TXT);

        Bundle bundle = getIntent().getExtras();

        LottieAnimationView animationView = findViewById(R.id.animationView);

        if (bundle != null) {
            // getInt yields 0 for a missing key, so a bundle without "position" shows the first
            // guide; a position outside the list makes get throw.
            int position = bundle.getInt("position");
            result = bundle.getInt("result");

            title.setText(Utils.data.guides.get(position).getTitle());

            // API 24 and later use the flag-taking fromHtml in legacy mode; older versions use the
            // single-argument form.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text.setText(Html.fromHtml(Utils.data.guides.get(position).getText(), Html.FROM_HTML_MODE_LEGACY));
                textTwo.setText(Html.fromHtml(Utils.data.guides.get(position).getText_two(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                text.setText(Html.fromHtml(Utils.data.guides.get(position).getText()));
                textTwo.setText(Html.fromHtml(Utils.data.guides.get(position).getText_two()));
            }

            // thumbnail(0.25F) first shows a quarter-size load of the same image. Both callbacks
            // return false, so Glide still places the result into image. Only success hides the
            // animation, so it stays visible if loading fails.
            Glide.with(this).load(Utils.data.guides.get(position).getImage()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model,
                                               Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    animationView.setVisibility(View.GONE);
                    return false;
                }
            }).thumbnail(0.25F).into(image);
        }

        // Without show_cpa_btn the card is not made visible here, although its click listener is
        // still attached below.
        if (Utils.data.show_cpa_btn) {
            cpaButtonText.setText(Utils.data.cpa_btn_text);
            cpaButton.setVisibility(View.VISIBLE);
        }

        cpaButton.setOnClickListener(v -> cpa());

        loadBanner();
        loadNative();
    }

    // A full https link is opened directly; anything else is treated as a Play Store package id
    private void cpa() {
        String url = Utils.data.cpa_btn_url;
        if (url.contains("https://"))
            startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
        else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
            }
        }
    }

    private void loadNative() {
        new NativeManager(this, Guide.this).loadNative();
    }

    private void loadBanner() {
        // Unlike the screens that skip "ironsource" here, the banner is created for every
        // provider, so adBanners is always set when destroyBanner uses it.
        adBanners = new BannerManager(this, Guide.this);
        adBanners.loadBanner();
    }

    private void destroyBanner() {
        if (Utils.data.Banner.equals("ironsource"))
        {
            adBanners.adIron.destroyIronSource();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. finish runs only after the result intent is set and
        // any "ironsource" banner is torn down, so a caller that asked for a result gets "result"
        // with RESULT_OK.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", result);
        setResult(Activity.RESULT_OK, returnIntent);
        destroyBanner();
        finish();
    }
}
