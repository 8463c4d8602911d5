/*
 * Offers an Android and an iOS card that both open GoToList, after an intro dialog covers the
 * screen for two seconds and then reveals the content. When Utils.data.os_inter is set, a card tap
 * shows an interstitial and the interstitial's listener performs the navigation; otherwise the tap
 * navigates directly. Banner and interstitial managers are built in initialize unless the provider
 * is "ironsource", in which case onResume rebuilds them each time the screen returns.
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

public class OSSelect extends AppCompatActivity {

    /**
     * Both cards run the same handler, so the choice itself is not recorded.
     */
    private CardView android, ios;
    private BannerManager adBanners;
    private InterstitialManager adFulls;
    private Dialog loadingDialog;
    SharedData sharedData;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_os_select);

        initialize();
    }
    private void initialize(){

        sharedData = new SharedData(this);
        loadNative();

        // When os_inter is off the cards never call showInter, so no non-ironsource interstitial
        // is needed.
        if(Utils.data.os_inter)
            loadInter();

        loadBanner();
        startViewDialog();
        loadingDialog();

        android = findViewById(R.id.android);
        ios = findViewById(R.id.ios);

        initializeButtons();
    }

    private void loadingDialog() {

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.popup_loading);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(loadingDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(lp);
    }

    private void startViewDialog() {

        // This dialog is local, full-screen and non-cancelable; only the delayed task below
        // dismisses it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.popup_load_main);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(lp);

        new Handler().postDelayed(() -> {

            if (isDestroyed()) return; // the screen and its dialog's window are already gone
            // The content under scv stays hidden until the intro ends.
            findViewById(R.id.scv).setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.animationView).setVisibility(View.GONE);
            dialog.dismiss();
        },2000);

        dialog.show();
    }

    private void initializeButtons(){

        android.setOnClickListener(v -> {

            if(Utils.data.os_inter){
                showInter();
            }else{
                navigate();
            }
        });

        ios.setOnClickListener(v -> {

            if(Utils.data.os_inter){
                showInter();
            }else{
                navigate();
            }
        });
    }

    private void showInter() {

        // The network is checked after the 2 s delay, not at the tap; when offline, the loading
        // dialog closes and no navigation happens.
        loadingDialog.show();
        new Handler().postDelayed(() -> {

            WifiChecker wifiChecker = new WifiChecker(this);

            if(wifiChecker.isNetworkAvailable()){
                adFulls.showInterstitial();
            }
            else{
                wifiChecker.showNoInternetDialog();
                loadingDialog.dismiss();
            }
        }, 2000);
    }

    private void navigate() {

        // This screen is not finished, so back returns to it; the loading dialog closes a second
        // later.
        startActivity(new Intent(this, GoToList.class));
        destroyBanner();
        new Handler().postDelayed(() ->
                loadingDialog.dismiss(),1000);
    }

    private void loadInter() {

        if(!Utils.data.Interstitial.equals("ironsource")){
            adFulls = new InterstitialManager(this, this);
            adFulls.setOnInterListener(() -> {
                navigate();
            });
            adFulls.loadInter();
        }
    }

    private void loadNative() {

        // The manager is not kept in a field; only its loadNative call is needed.
        new NativeTwoManager(this, this).loadNative();
    }

    private void loadBanner() {

        if(!Utils.data.Banner.equals("ironsource")){
            adBanners = new BannerManager(this, this);
            adBanners.loadBanner();
        }
    }

    private void destroyBanner(){
        if(Utils.data.Banner.equals("ironsource")){
            adBanners.adIron.destroyIronSource();
        }
    }
    @Override
    public void onBackPressed() {

        // Tears down an ironsource banner before leaving; banners from other providers are left
        // alone.
        destroyBanner();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Recreated on every resume, so ironsource ads are fresh after coming back from GoToList.
        if(Utils.data.Interstitial.equals("ironsource")){
            adFulls = new InterstitialManager(this, this);
            adFulls.setOnInterListener(() -> {
                navigate();
            });
            adFulls.loadInter();
        }

        if (Utils.data.Banner.equals("ironsource")) {
            adBanners = new BannerManager(this, this);
            adBanners.loadBanner();
        }
    }
}
