/*
 * Shows a continue screen that leads to ListGuides, optionally gated by a non-cancelable rate
 * dialog, a repeated error sequence and an interstitial ad. onCreate first loads ads through
 * checkToLoadAds. It then shows the rate dialog, if fore_user_to_rate_app is on and no rated flag
 * is stored, or else builds the screen at once; on the rate path the build happens 13 seconds
 * after the rate button is pressed. A continue tap goes through checkToShowError. That method and
 * checkToLoadAds both read the stored "errorMSG" counter, which decides between the error sequence
 * and moving on. "ironsource" ads are created in onResume on each resume, and other providers
 * during creation.
 */
package com.JalsaVex.GameModTip.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.JalsaVex.GameModTip.Ads.AdsManagers.BannerManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.InterstitialManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.NativeTwoManager;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.SharedData;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.configs.WifiChecker;

public class GoToList extends AppCompatActivity {

    /**
     * Assigned by loadInter only when setup_inter is on, the error gate allowed ads at creation,
     * and the provider is not "ironsource", or by onResume for "ironsource".
     */
    private InterstitialManager adFulls;
    private BannerManager adBanners;
    /**
     * Created in initialize, so it does not exist while the rate dialog is still pending.
     */
    private Dialog loading;
    /**
     * Continue card; it is also set only in initialize and stays null until the rate path or a
     * direct build has run.
     */
    private CardView continuee;

    SharedData sharedData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_go_to_list);
        // sharedData must exist before checkToLoadAds and the rated-flag check, since both read
        // from it.
        sharedData = new SharedData(GoToList.this);

        checkToLoadAds();

        if (Utils.data.fore_user_to_rate_app && !sharedData.getIsRated(GoToList.this))
            forceRateDialog();
        else
            initialize();
    }

    // With show_error enabled, ads load only once the error has been shown show_error_times times
    private void checkToLoadAds() {
        // Example with show_error_times = 3: creations while errorMSG holds 0, 1 or 2 load no ads
        // at all. Once it holds 3, the interstitial (if setup_inter), banner and native all load.
        // The counter is read here but changed only in checkToShowError.
        if (Utils.data.show_error) {
            if (sharedData.getInt("errorMSG", 0) >= Utils.data.show_error_times) {
                if (Utils.data.setup_inter)
                    loadInter();
                loadBanner();
                loadNative();
            }
        }
        else {
            if (Utils.data.setup_inter)
                loadInter();
            loadBanner();
            loadNative();
        }
    }

    /**
     * The dialog cannot be cancelled and only rateBTN has a handler, so the screen content is not
     * built until that button is pressed.
     */
    private void forceRateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_force_rate);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);

        dialog.findViewById(R.id.rateBTN).setOnClickListener(view -> {
            rate();
            // 13000 ms after the store is opened, the screen is built, the dialog closed, and the
            // rated flag stored, so later creations skip this dialog.
            new Handler().postDelayed(() -> {
                initialize();
                dialog.dismiss();
                sharedData.setIsRated(true, GoToList.this);
            }, 13000);
        });
        dialog.show();
    }

    private void rate() {
        // The market scheme is tried first. When no app handles it, the ActivityNotFoundException
        // sends the same request to the web store page.
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    private Intent rateIntentForUrl(String url) {
        // The address is the given base plus "?id=" and this app's package name. NO_HISTORY keeps
        // the store screen off the back stack, and MULTIPLE_TASK with NEW_DOCUMENT open it as its
        // own task.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Reached either directly from onCreate or from the rate dialog's delayed task; it creates
     * loading and continuee, which every click path depends on.
     */
    private void initialize() {
        startViewDialog();
        loadingDialog();

        continuee = findViewById(R.id.continuee);
        initializeButtons();
    }

    private void loadingDialog() {
        loading = new Dialog(GoToList.this);
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setCancelable(false);
        loading.setContentView(R.layout.popup_loading);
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

        // After 2000 ms both the continue card and scv are made visible, and then the animated
        // cover is dismissed.
        new Handler().postDelayed(() ->
                {
                    if (isDestroyed()) return; // the screen and its dialog's window are already gone
                    findViewById(R.id.continuee).setVisibility(View.VISIBLE);
                    findViewById(R.id.scv).setVisibility(View.VISIBLE);
                    dialog.findViewById(R.id.animationView).setVisibility(View.GONE);
                    dialog.dismiss();
                }, 2000);
        dialog.show();
    }

    // Shows the error screen until it has been shown show_error_times times, then proceeds
    private void checkToShowError() {
        // Example with show_error_times = 2: taps with the counter at 0 and then 1 store 1 and 2
        // and run showError. A tap with the counter at 2 goes to showInter when setup_inter is on,
        // otherwise straight to navigate. The counter is written before showError runs.
        if (Utils.data.show_error) {
            int count = sharedData.getInt("errorMSG", 0);

            if (count >= Utils.data.show_error_times) {
                if (Utils.data.setup_inter)
                    showInter();
                else
                    navigate();
            }
            else {
                sharedData.setInt("errorMSG", count + 1);
                showError();
            }
        }
        else {
            if (Utils.data.setup_inter)
                showInter();
            else
                navigate();
        }
    }

    private void showError() {
        // A "Connecting to the server" progress dialog stays for 5000 ms, then WifiChecker's
        // no-internet error dialog opens without any network check. continuee is hidden, so this
        // screen offers no second tap.
        ProgressDialog progressDialog = new ProgressDialog(GoToList.this);
        progressDialog.setMessage("Connecting to the server");
        progressDialog.show();
        continuee.setVisibility(View.GONE);

        new Handler().postDelayed(() -> {
            progressDialog.dismiss();
            new WifiChecker(GoToList.this).showNoInternetErrorDialog();
        }, 5000);
    }

    private void initializeButtons() {
        continuee.setOnClickListener(view -> {
            checkToShowError();
        });
    }

    private void showInter() {
        // loading is held for 2000 ms before the connectivity check. When online, the interstitial
        // is shown and the move to ListGuides is left to the navigate listener; when offline, the
        // no-internet dialog opens and loading closes.
        loading.show();

        new Handler().postDelayed(() -> {
            WifiChecker noInternet = new WifiChecker(GoToList.this);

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
        // GoToList stays on the back stack; loading is dismissed after 1000 ms, which has no
        // effect if navigate came straight from checkToShowError.
        startActivity(new Intent(GoToList.this, ListGuides.class));
        destroyBanner();

        new Handler().postDelayed(() -> loading.dismiss(), 1000);
    }

    private void loadInter() {
        // Reached only through checkToLoadAds, so a non-"ironsource" interstitial loads only when
        // the error gate allowed ads at creation.
        if (!Utils.data.Interstitial.equals("ironsource"))
        {
            adFulls = new InterstitialManager(this, GoToList.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }
    }

    private void loadNative() {
        new NativeTwoManager(this, GoToList.this).loadNative();
    }

    private void loadBanner() {
        if (!Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, GoToList.this);
            adBanners.loadBanner();
        }
    }

    private void destroyBanner() {
        // Only an "ironsource" banner is torn down, through adIron, which onResume has created for
        // that provider.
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
            // Runs on each resume regardless of setup_inter or the error counter, so "ironsource"
            // ads load even when checkToLoadAds skipped ads.
            adFulls = new InterstitialManager(this, GoToList.this);
            adFulls.setOnInterListener(() -> navigate());
            adFulls.loadInter();
        }

        if (Utils.data.Banner.equals("ironsource"))
        {
            adBanners = new BannerManager(this, GoToList.this);
            adBanners.loadBanner();
        }
    }
}
