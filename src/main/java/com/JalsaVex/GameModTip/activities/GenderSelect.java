/*
 * Shows a gender-choice screen with two cards, and either one moves on to OSSelect, passing
 * through an interstitial ad first when Utils.data.gender_inter is set. Creation starts native,
 * interstitial and banner loading. It then shows a full-screen cover for two seconds before
 * revealing the content and prepares a loading dialog for the ad path. The ad provider string in
 * Utils.data splits where ads are made: "ironsource" ones in onResume on every resume, others once
 * in initialize. navigate() serves both as the plain click action and as the interstitial
 * manager's callback, and it tears down an "ironsource" banner on the way out.
 */
package com.JalsaVex.GameModTip.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.JalsaVex.GameModTip.Ads.AdsManagers.BannerManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.InterstitialManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.NativeTwoManager;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.SharedData;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.configs.WifiChecker;

public class GenderSelect extends AppCompatActivity {

    /**
     * Set by loadInter when gender_inter is on and the provider is not "ironsource", or by
     * onResume for "ironsource". It remains null only with gender_inter off under another
     * provider, the one case in which showInter is never called.
     */
    private InterstitialManager adFulls;
    /**
     * Built by loadBanner for non-"ironsource" providers and by onResume for "ironsource".
     * destroyBanner touches it only in the "ironsource" case, which onResume has already filled
     * before any input arrives.
     */
    private BannerManager adBanners;

    private CardView male;
    private CardView female;
    /**
     * Shown by showInter and dismissed by its offline branch or by navigate; loadingDialog creates
     * it before initializeButtons runs.
     */
    private Dialog loading;
    SharedData sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_gender_select);

        initialize();
    }

    private void initialize() {
        sharedData = new SharedData(GenderSelect.this);

        loadNative();
        if (Utils.data.gender_inter) {
            loadInter();
        }
        loadBanner();

        startViewDialog();
        loadingDialog();

        male = findViewById(R.id.male);
        female = findViewById(R.id.female);

        // Wiring happens after loadingDialog so that the first click can safely show loading.
        initializeButtons();
    }

    private void loadingDialog() {
        loading = new Dialog(GenderSelect.this);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setCancelable(false);
        loading.setContentView(R.layout.popup_loading);
        // The copied attributes are changed to full width, content height and centred, then
        // reapplied. A transparent background replaces the default dialog frame so the layout's
        // own shape shows.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(loading.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loading.getWindow().setAttributes(layoutParams);
    }

    private void startViewDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_load_main);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);

        // Two seconds later the scv content is made visible and the cover's animation is hidden
        // before dismissal. The cover cannot be cancelled, so the cards cannot be tapped before
        // then.
        new Handler().postDelayed(() ->
        {
            if (isDestroyed()) return; // the screen and its dialog's window are already gone
            findViewById(R.id.scv).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.animationView).setVisibility(View.GONE);
            dialog.dismiss();
        }, 2000);
        dialog.show();
    }

    private void initializeButtons() {
        // Male and female run identical handlers; neither choice is stored by this screen.
        male.setOnClickListener(view -> {
            if (Utils.data.gender_inter)
            {
                showInter();
            }
            else
            {
                navigate();
            }
        });

        female.setOnClickListener(view -> {
            if (Utils.data.gender_inter)
            {
                showInter();
            }
            else
            {
                navigate();
            }
        });
    }

    private void showInter() {
        loading.show();

        // loading is kept up for 2000 ms before connectivity is checked. When online, the
        // interstitial is shown and the move to OSSelect waits for the navigate listener. When
        // offline, the no-internet dialog opens, loading closes, and the user remains on this
        // screen.
        new Handler().postDelayed(() -> {
            WifiChecker noInternet = new WifiChecker(GenderSelect.this);

            if (noInternet.isNetworkAvailable())
            {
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
        // GenderSelect is left on the back stack, so back returns here. loading is dismissed a
        // second later; if navigate came straight from a click, loading was never shown and the
        // dismiss has no effect.
        startActivity(new Intent(GenderSelect.this, OSSelect.class));
        destroyBanner();

        new Handler().postDelayed(() -> loading.dismiss(), 1000);
    }

    private void loadInter() {
        // Non-"ironsource" interstitials are loaded here once per creation; an "ironsource" one is
        // created afresh in each onResume.
        if (!Utils.data.Interstitial.equals("ironsource"))
        {
            adFulls = new InterstitialManager(this, GenderSelect.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }
    }

    private void loadNative() {
        new NativeTwoManager(this, GenderSelect.this).loadNative();
    }

    private void loadBanner() {
        if (!Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, GenderSelect.this);
            adBanners.loadBanner();
        }
    }

    private void destroyBanner() {
        // Only the "ironsource" banner gets torn down, via its adIron handle; no teardown happens
        // here for other providers.
        if (Utils.data.Banner.equals("ironsource"))
        {
            adBanners.adIron.destroyIronSource();
        }
    }

    @Override
    public void onBackPressed() {
        destroyBanner();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // IronSource ads are (re)created on every resume
        if (Utils.data.Interstitial.equals("ironsource"))
        {
            // gender_inter is not checked here, so with the "ironsource" provider an interstitial
            // is loaded even when clicks bypass it.
            adFulls = new InterstitialManager(this, GenderSelect.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }

        if (Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, GenderSelect.this);
            adBanners.loadBanner();
        }
    }
}
