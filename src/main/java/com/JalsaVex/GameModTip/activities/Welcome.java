/*
 * onCreate sets the layout and then shows either the suspension notice or the full screen. Ad
 * managers for every network but ironsource are created once in initialize; the ironsource ones
 * are created in onResume each time. Pressing start with main_inter set runs showInter: it shows
 * the loading dialog, waits two seconds, checks the network and shows the interstitial. The
 * interstitial manager's listener then calls navigate, which opens Age, destroys an ironsource
 * banner and dismisses the loading dialog a second later. Every popup is built by the dialog
 * helper.
 */
package com.JalsaVex.GameModTip.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.JalsaVex.GameModTip.Ads.AdsManagers.BannerManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.InterstitialManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.NativeTwoManager;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.configs.WifiChecker;
import com.bumptech.glide.Glide;

/**
 * Main screen, opened by StartApp. Start leads to Age, through an interstitial first when
 * main_inter is set. It also shows the suspension notice, the CPA offer, the rate and share
 * buttons, and the rate popup on back when rating_exit_popup is set.
 */
public class Welcome extends AppCompatActivity {

    /**
     * Set in loadInter for every network but ironsource, and in onResume for ironsource.
     */
    private InterstitialManager adFulls;
    private BannerManager adBanners;
    /**
     * Created in initialize. showInter shows it; navigate dismisses it, and so does showInter when
     * there is no network.
     */
    private Dialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_welcome);

        // A suspended app shows only the notice: no ad loads and no button of the screen works.
        if (Utils.data.app_suspended) {
            suspendedDialog();
        } else {
            initialize();
        }
    }

    private void initialize() {
        // The native ad loads whatever the flags are.
        loadNative();
        if (Utils.data.main_inter) {
            loadInter();
        }
        loadBanner();
        // Created before the start handler is attached, so showInter and navigate always find it.
        loading = dialog(R.layout.popup_loading, false);

        if (Utils.data.show_cpa) {
            cpaDialog();
        }

        if (Utils.data.rate) {
            findViewById(R.id.rate).setVisibility(View.VISIBLE);
            findViewById(R.id.rate).setOnClickListener(view -> rate());
        }

        findViewById(R.id.share).setOnClickListener(view -> share());

        findViewById(R.id.start).setOnClickListener(view -> {
            if (Utils.data.main_inter)
            {
                showInter();
            }
            else
            {
                navigate();
            }
        });
    }

    /**
     * Builds an untitled dialog that is full width, wraps its content height and is centred. The
     * transparent window background lets the layout's own shape show.
     */
    private Dialog dialog(int layout, boolean cancelable) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setContentView(layout);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    private void suspendedDialog() {
        // Not cancelable, so back cannot close the notice.
        Dialog dialog = dialog(R.layout.popup_app_suspanded, false);
        ((TextView) dialog.findViewById(R.id.title)).setText(Utils.data.suspended_title);
        ((TextView) dialog.findViewById(R.id.msg)).setText(Utils.data.suspended_message);
        dialog.findViewById(R.id.btn_update).setOnClickListener(view -> openUrl(Utils.data.suspended_URL));
        dialog.show();
    }

    private void cpaDialog() {
        // Cancelable, so the user can dismiss the offer with back or an outside touch.
        Dialog dialog = dialog(R.layout.popup_cpa, true);
        Glide.with(this).load(Utils.data.cpa_image).into((ImageView) dialog.findViewById(R.id.cpaImage));
        Button cpaButton = dialog.findViewById(R.id.cpaButton);
        cpaButton.setText(Utils.data.cpa_button_text);
        cpaButton.setOnClickListener(view -> openUrl(Utils.data.cpa_url));
        dialog.show();
    }

    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void rate() {
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store page out of the back stack; the other two flags open it as a
        // separate document task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg)
                + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    private void showInter() {
        loading.show();

        // The loading dialog stays up for 2000 ms, and the network is checked only at the end of
        // that delay.
        new Handler().postDelayed(() -> {
            WifiChecker noInternet = new WifiChecker(Welcome.this);

            if (noInternet.isNetworkAvailable())
            {
                // loading is not dismissed here; navigate dismisses it once the manager's listener
                // fires.
                adFulls.showInterstitial();
            }
            else
            {
                noInternet.showNoInternetDialog();
                loading.dismiss();
            }
        }, 2000);
    }

    private void navigate() {
        startActivity(new Intent(Welcome.this, Age.class));
        // destroyBanner acts only when the banner network is ironsource.
        destroyBanner();

        // Dismissing one second later keeps the dialog over the switch to Age.
        new Handler().postDelayed(() -> loading.dismiss(), 1000);
    }

    private void loadInter() {
        // Ironsource is skipped here because onResume creates that manager.
        if (!Utils.data.Interstitial.equals("ironsource"))
        {
            adFulls = new InterstitialManager(this, Welcome.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }
    }

    private void loadNative() {
        new NativeTwoManager(this, Welcome.this).loadNative();
    }

    private void loadBanner() {
        if (!Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, Welcome.this);
            adBanners.loadBanner();
        }
    }

    private void destroyBanner() {
        if (Utils.data.Banner.equals("ironsource"))
        {
            // Relies on the adBanners that onResume created for ironsource.
            adBanners.adIron.destroyIronSource();
        }
    }

    @Override
    public void onBackPressed() {
        if (Utils.data.rating_exit_popup) {
            Dialog dialog = dialog(R.layout.popup_rate_app, true);
            dialog.findViewById(R.id.rateBTN).setOnClickListener(view -> rate());
            dialog.findViewById(R.id.button).setOnClickListener(view -> {
                dialog.dismiss();
                destroyBanner();
                // The banner is destroyed before the activity finishes.
                finish();
            });
            dialog.show();
        } else {
            destroyBanner();
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Utils.data.app_suspended) {
            // A suspended app loads no ads on resume either, matching onCreate.
            return;
        }
        // IronSource ads are (re)created on every resume
        if (Utils.data.Interstitial.equals("ironsource"))
        {
            // A fresh manager replaces the previous one on each resume, with the same navigate
            // listener as loadInter.
            adFulls = new InterstitialManager(this, Welcome.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }

        if (Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, Welcome.this);
            adBanners.loadBanner();
        }
    }
}
