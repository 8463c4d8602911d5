/*
 * Lists the guides held in Utils.data.guides and routes a tap either to an unlock flow through a
 * rewarded ad or on to the Guide screen. onItemClick stores the tapped index in position, which
 * the reward callbacks and navigate read later, so only the latest tap counts. Unlocked taps raise
 * clicks, and checkToShowInter compares it with a moving threshold to decide whether an
 * interstitial plays before navigating; the interstitial's close listener then calls navigate.
 * Interstitial and banner managers are built in onCreate, or in onResume when the configured
 * provider is "ironsource".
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaVex.GameModTip.Ads.AdsManagers.BannerManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.InterstitialManager;
import com.JalsaVex.GameModTip.Ads.AdsManagers.RewardedManager;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.adapters.TipsAdapter;
import com.JalsaVex.GameModTip.configs.SharedData;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.configs.WifiChecker;

public class ListGuides extends AppCompatActivity implements TipsAdapter.ItemClickListener {

    /**
     * position is the index of the last tapped guide; clicks counts only taps on unlocked guides
     * made while online.
     */
    private int position, clicks = 0;
    private BannerManager adBanners;
    private InterstitialManager adFulls;
    private RewardedManager adReward;
    private Dialog loadingDialog, rewardedDialog;
    private TipsAdapter rowadapter;
    private SharedData sharedData;
    /**
     * Click count at which the next interstitial plays; it starts at the configured step and
     * advances by that step each time it is reached.
     */
    private int clicksToShowInter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_list_guide);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A copy of the configured step, so advancing it here leaves Utils.data unchanged.
        clicksToShowInter = Utils.data.clicks_to_show_inter;
        sharedData = new SharedData(this);

        // The adapter, ad managers and loading dialog are set up here, before any tap can reach
        // onItemClick.
        recyclerView();
        loadInter();
        loadBanner();
        loadRewarded();
        loadingDialog();

        findViewById(R.id.rateApp).setOnClickListener(v -> {
            rate();
        });
    }

    /**
     * Tries the store app through the market scheme first; when no app handles it,
     * ActivityNotFoundException switches to the store's web page.
     */
    private void rate() {
        try {
            startActivity(rateIntentForUrl("market://details"));
        } catch (ActivityNotFoundException e) {
            startActivity(rateIntentForUrl("https://play.google.com/store/apps/details"));
        }
    }

    private Intent rateIntentForUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, getPackageName())));
        // NO_HISTORY keeps the store out of this app's back stack once left, and MULTIPLE_TASK
        // with NEW_DOCUMENT opens it as its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        intent.addFlags(flags);
        return intent;
    }

    /**
     * Built once and reused: a titleless, full-width, non-cancelable dialog with a transparent
     * window, shown while the delayed steps below run.
     */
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

    @Override
    public void onItemClick(View view, int position) {

        // Saved before the network check so the later callbacks and navigate use this tap's index.
        this.position = position;
        WifiChecker wifiChecker = new WifiChecker(this);

        if(wifiChecker.isNetworkAvailable()){

            // The adapter position indexes the shared guides list directly.
            if(Utils.data.guides.get(this.position).isLocked()) {
                // A locked guide keeps the loading dialog up for 1.7 s before the rewarded prompt
                // opens.
                loadingDialog.show();
                new Handler().postDelayed(() -> {
                    loadingDialog.dismiss();
                    rewardedDialog();
                }, 1700);
            }
            else {
                clicks++;
                checkToShowInter();
            }
        }
        else{
            // Offline taps neither count toward the interstitial nor open anything.
            wifiChecker.showNoInternetDialog();
            loadingDialog.dismiss();
        }
    }

    private void rewardedDialog() {

        // A new dialog is made for each locked tap; the field keeps the latest one so the reward
        // callbacks dismiss the one on screen.
        rewardedDialog = new Dialog(this);
        rewardedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rewardedDialog.setCancelable(true);
        rewardedDialog.setContentView(R.layout.popup_watch_rewarded);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(rewardedDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        rewardedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardedDialog.getWindow().setAttributes(lp);

        rewardedDialog.show();

        TextView textRewarded = rewardedDialog.findViewById(R.id.rewardedTitle);
        ProgressBar loadingRewarded = rewardedDialog.findViewById(R.id.loadingRewarded);
        Button watchAdButton = rewardedDialog.findViewById(R.id.watchAdButton);

        rewardedDialog.findViewById(R.id.closeRewarded).setOnClickListener(popview -> {
            watchAdButton.setVisibility(View.VISIBLE);
            rewardedDialog.dismiss();
        });

        // The dialog is cancelable, so back or an outside tap also dismisses it; this listener
        // restores the watch button in every case.
        rewardedDialog.setOnDismissListener(dialog -> watchAdButton.setVisibility(View.VISIBLE));

        watchAdButton.setOnClickListener(pop -> {

            // Swaps the button for a spinner for 2 s before asking RewardedManager to show the ad.
            watchAdButton.setVisibility(View.GONE);
            loadingRewarded.setVisibility(View.VISIBLE);

            new Handler().postDelayed(() -> {
                showRewarded(watchAdButton, textRewarded);
                loadingRewarded.setVisibility(View.GONE);
            }, 2000);
        });

        rewardedDialog.show();
    }

    private void showRewarded(Button watchAdButton, TextView textRewarded) {

        // Replaces any listener set by an earlier call, so the callbacks always update this
        // dialog's views.
        adReward.setRewardedListener(new RewardedManager.RewardedListener() {

            @Override
            public void onRewardedCompleted() {

                Log.d("TAG_REW", "onRewardedCompleted");

                // Starts loading the next rewarded ad right away, ready for the next locked guide.
                adReward.loadRewarded();
                rewardedDialog.dismiss();

                // Unlocks the item in memory, redraws its row and persists the unlock by the
                // item's id through SharedData, which StartApp.putLockedItems reads on launch.
                Utils.data.guides.get(position).setLocked(false);
                rowadapter.notifyItemChanged(position);
                adReward.rewardedState = 0;  // reset the rewarded state once the video is completed
                sharedData.setLocked(Utils.data.guides.get(position).getId(), false);
            }

            @Override
            public void onRewardedFailed() {

                Log.d("TAG_REW", "onRewardedFailed");

                // State 2 marks a failed ad; navigate forwards it to Guide, and onActivityResult
                // reloads the ad when it comes back as 2.
                watchAdButton.setVisibility(View.GONE);
                textRewarded.setText(getString(R.string.ad_is_not_available));
                adReward.rewardedState = 2;
            }


            @Override
            public void onAdClosed() {
                rewardedDialog.dismiss();
            }
        });

        // Posted before showRewarded runs: if RewardedManager still reports state 1 one second
        // later, the prompt shows the ad as unavailable.
        new Handler().postDelayed(() -> {
            if (adReward.rewardedState == 1) {
                Log.d("TAG_REW", "rewardedState == 1");
                watchAdButton.setVisibility(View.GONE);
                textRewarded.setText(getString(R.string.ad_is_not_available));
            }
        }, 1000);

        adReward.showRewarded();
    }

    private void checkToShowInter() {

        // Example with a step of 3: taps 1 and 2 navigate directly, and tap 3 shows the
        // interstitial and moves the threshold to 6. A step of 0 never shows one, and a step of 1
        // shows one on every tap without moving the threshold.
        if (clicksToShowInter == 0) {
            callNavigate();
        }
        else if (clicksToShowInter == 1) {
            showInter();
        }
        else if (clicksToShowInter == clicks) {
            showInter();
            clicksToShowInter = clicksToShowInter + Utils.data.clicks_to_show_inter;
        } else {
            callNavigate();
        }
    }

    private void callNavigate() {
        loadingDialog.show();
        // Navigation waits 2 s behind the loading dialog, the same delay used before an
        // interstitial.
        new Handler().postDelayed(() -> navigate(), 2000);
    }

    private void showInter() {

        loadingDialog.show();
        // Navigation is not called here; it follows when the interstitial's listener fires.
        new Handler().postDelayed(() -> adFulls.showInterstitial(), 2000);
    }

    private void recyclerView() {

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // setClickListener routes row taps back to onItemClick.
        rowadapter = new TipsAdapter(this, this);
        rowadapter.setClickListener(this);
        recyclerView.setAdapter(rowadapter);
    }

    private void navigate() {

        Intent intent = new Intent(ListGuides.this, Guide.class);
        // The guide's index and the current rewarded state travel to Guide, and the state returns
        // through onActivityResult.
        intent.putExtra("position", position);
        intent.putExtra("result", adReward.rewardedState);
        startActivityForResult(intent, 2);
        destroyBanner();
        // The loading dialog stays up one more second, covering the transition.
        new Handler().postDelayed(() -> loadingDialog.dismiss(),1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Guide hands the rewarded state back in "result": a failed ad (2) is loaded again.
        if (data != null && data.getIntExtra("result", 0) == 2) {
            adReward.loadRewarded();
        }
    }

    private void loadInter() {

        // Non-ironsource interstitials load once here; ironsource ones are rebuilt in onResume.
        if(!Utils.data.Interstitial.equals("ironsource")){

            adFulls = new InterstitialManager(this, this);
            // After the ad closes, the next one is loaded and the guide opens without the extra
            // loading delay.
            adFulls.setOnInterListener(() -> {
                adFulls.loadInter();
                navigate();
            });
            adFulls.loadInter();
        }
    }

    private void loadBanner() {

        if(!Utils.data.Banner.equals("ironsource")){

            adBanners = new BannerManager(this, this);
            adBanners.loadBanner();
        }
    }

    private void loadRewarded() {

        adReward = new RewardedManager(this, this);
        adReward.loadRewarded();
    }

    private void destroyBanner(){
        // Only ironsource banners are destroyed on leaving, and onResume recreates them on return.
        if(Utils.data.Banner.equals("ironsource")){
            adBanners.adIron.destroyIronSource();
        }
    }

    @Override
    public void onBackPressed() {

        // Restores the threshold to the configured step and finishes without calling super.
        clicksToShowInter = Utils.data.clicks_to_show_inter;
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Ironsource managers are recreated on each resume, including the return from Guide after
        // destroyBanner; their listener goes through callNavigate, which adds the 2 s loading
        // delay.
        if(Utils.data.Interstitial.equals("ironsource")){
            adFulls = new InterstitialManager(this, this);
            adFulls.setOnInterListener(() -> {
                adFulls.loadInter();
                callNavigate();
            });
            adFulls.loadInter();
        }

        if (Utils.data.Banner.equals("ironsource")) {
            adBanners = new BannerManager(this, this);
            adBanners.loadBanner();
        }
    }
}
