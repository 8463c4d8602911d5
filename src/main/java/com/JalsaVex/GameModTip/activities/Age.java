/*
 * Shows an age-choice screen with two cards, and either card leads on to GenderSelect, through an
 * interstitial ad first when Utils.data.age_inter is set. On creation it starts native,
 * interstitial and banner loading. It then covers the screen with a full-screen dialog for two
 * seconds and builds the loading dialog that the ad path shows. Where ads are created depends on
 * the provider named in Utils.data: "ironsource" ones are created in onResume on each resume, and
 * others once during creation. navigate() is both the direct click action and the callback handed
 * to the interstitial manager, and it also tears down an "ironsource" banner.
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

public class Age extends AppCompatActivity {

    /**
     * Assigned by loadInter when age_inter is on and the provider is not "ironsource", or by
     * onResume when it is. It stays null only when age_inter is off under another provider, which
     * is exactly when clicks never reach showInter.
     */
    private InterstitialManager adFulls;
    /**
     * Created by loadBanner for providers other than "ironsource" and by onResume for
     * "ironsource". destroyBanner dereferences it only in the "ironsource" case, which onResume
     * has filled before the user can press anything.
     */
    private BannerManager adBanners;

    private CardView old;
    private CardView young;
    /**
     * Shown by showInter and dismissed either by its no-network branch or by navigate; it is built
     * in loadingDialog before the buttons are wired.
     */
    private Dialog loading;
    SharedData sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_age);

        initialize();
    }

    private void initialize() {
        sharedData = new SharedData(Age.this);

        loadNative();
        if (Utils.data.age_inter) {
            loadInter();
        }
        loadBanner();

        startViewDialog();
        loadingDialog();

        old = findViewById(R.id.old);
        young = findViewById(R.id.young);

        // Buttons are wired last, after loading exists, because showInter dereferences it on the
        // first click.
        initializeButtons();
    }

    private void loadingDialog() {
        loading = new Dialog(Age.this);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setCancelable(false);
        loading.setContentView(R.layout.popup_loading);
        // The window attributes are copied, set to full width and content height, then written
        // back. The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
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
        // After 2000 ms the main content (scv) is revealed and the cover's animation is hidden
        // before dismissal. Until then the non-cancelable full-screen cover keeps taps from
        // reaching the cards.
        new  Handler().postDelayed(() ->
        {
            if (isDestroyed()) return; // the screen and its dialog's window are already gone
            findViewById(R.id.scv).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.animationView).setVisibility(View.GONE);
            dialog.dismiss();
        }, 2000);
        dialog.show();
    }

    private void initializeButtons() {
        // Both cards run the same handler, so the choice itself is not recorded on this screen.
        old.setOnClickListener(view -> {
            if (Utils.data.age_inter)
            {
                showInter();
            }
            else
            {
                navigate();
            }
        });

        young.setOnClickListener(view -> {
            if (Utils.data.age_inter)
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

        // The loading dialog stays up for 2000 ms before the network check. With a connection the
        // interstitial is shown, and moving on is left to the navigate listener set in loadInter
        // or onResume. Without one, the no-internet dialog appears, loading is dismissed, and the
        // user stays here.
        new Handler().postDelayed(() -> {
            WifiChecker noInternet = new WifiChecker(Age.this);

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
        // This screen is not finished, so back returns to it. loading is dismissed 1000 ms later;
        // when navigate ran straight from a click, the dialog was never shown and the dismiss does
        // nothing.
        startActivity(new Intent(Age.this, GenderSelect.class));
        destroyBanner();

        new Handler().postDelayed(() -> loading.dismiss(), 1000);
    }

    private void loadInter() {
        // Only non-"ironsource" interstitials load here, once per creation; the "ironsource" one
        // is rebuilt in onResume instead.
        if (!Utils.data.Interstitial.equals("ironsource"))
        {
            adFulls = new InterstitialManager(this, Age.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }
    }

    private void loadNative() {
        new NativeTwoManager(this, Age.this).loadNative();
    }

    private void loadBanner() {
        if (!Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, Age.this);
            adBanners.loadBanner();
        }
    }

    private void destroyBanner() {
        // Only an "ironsource" banner is torn down, through its adIron handle; other banner
        // providers get no teardown in this screen.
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
            // Unlike loadInter, this ignores age_inter, so an "ironsource" interstitial loads even
            // when the cards skip straight to navigate.
            adFulls = new InterstitialManager(this, Age.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }

        if (Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, Age.this);
            adBanners.loadBanner();
        }
    }
}
