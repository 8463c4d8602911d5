/*
 * Splash screen that downloads the app's JSON configuration into Utils.data and then opens
 * Welcome. On success it initializes push notifications and, unless the app is marked suspended,
 * the ad SDKs. It then adjusts the guide list by applying saved lock states and inserting
 * placeholder items. Offline starts and failed requests show the try-again button and an error
 * dialog, and the button repeats the same check and fetch.
 */
package com.JalsaVex.GameModTip.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.configs.Data;
import com.JalsaVex.GameModTip.configs.SharedData;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.configs.WifiChecker;
import com.JalsaVex.GameModTip.items.Item;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinSdk;
import com.gfx.adPromote.AppPromote;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.unity3d.ads.UnityAds;

public class StartApp extends AppCompatActivity {

    private WifiChecker wifiChecker;
    /**
     * Source of the configuration JSON read by loadData.
     */
    private static final String EXPORT_LINK = "https://files.example/uc?export=download&id=APP_CONFIG_FILE_ID";
    private static final String PROMOTE_LINK = "https://files.example/uc?export=download&id=APP_PROMOTE_FILE_ID";
    private ProgressBar progressBar;
    private Button tryAgainButton;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_start_app);

        tryAgainButton = findViewById(R.id.try_again_button);
        progressBar = findViewById(R.id.animationView);

        // Runs before the network check, so it starts on every launch.
        AppPromote.initializeAppPromote(this, PROMOTE_LINK);
        wifiChecker = new WifiChecker(this);

        if (wifiChecker.isNetworkAvailable()) {
            loadData();
        } else {
            visibilityHandler(true);
            wifiChecker.showErrorDialog();
        }

        tryAgainButton.setOnClickListener(view -> {
            visibilityHandler(false);

            if (wifiChecker.isNetworkAvailable()) {
                loadData();
            } else {
                visibilityHandler(true);
                wifiChecker.showErrorDialog();
            }
        });
    }

    private void loadData() {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                EXPORT_LINK, null,
                response -> {
                    // Replaces the global config that every later screen reads.
                    Utils.data = new Gson().fromJson(String.valueOf(response), Data.class);

                    // Verbose logging with no on-screen log alerts.
                    OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                    OneSignal.initWithContext(this);
                    OneSignal.setAppId(Utils.data.onesignal_id);
                    OneSignal.promptForPushNotifications();

                    SharedData sharedData = new SharedData(this);
                    // The open-app ad id is also persisted under the key "admob open app".
                    sharedData.setString("admob open app", Utils.data.admob_open_app);

                    // Done only schedules the switch to Welcome 700 ms later, so the two list
                    // passes below finish on this thread first.
                    Done();
                    putLockedItems();
                    putNativeItems();
                },
                error -> {
                    // Error state: the retry button replaces the progress bar.
                    visibilityHandler(true);
                    wifiChecker.showErrorDialog();
                });

        // One queue serves the first fetch and every retry.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
        requestQueue.getCache().clear();
    }

    /**
     * true shows the retry button and hides the progress bar; false does the reverse.
     */
    private void visibilityHandler(boolean isVisible) {

        if (isVisible) {
            tryAgainButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        } else {
            tryAgainButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void Done() {
        // A suspended app skips all ad SDK setup but still moves on to Welcome.
        if(!Utils.data.app_suspended) {

            AppLovinSdk.getInstance(this).setMediationProvider("max");
            AppLovinSdk.initializeSdk(this, config -> {
            });
            UnityAds.initialize(getApplicationContext(), Utils.data.unity_app_id, Utils.data.is_unity_test_mode);
            StartAppSDK.init(this, Utils.data.startapp_id, false);
        }

        new Handler().postDelayed(() -> {

            startActivity(new Intent(this, Welcome.class));
            finish();

        },700);
    }

    private void putLockedItems() {

        SharedData sharedData;
        Item item;
        sharedData = new SharedData(this);

        // An item stays locked only if both the config and the saved value for its id say locked,
        // since setLocked(item.isLocked()) keeps the config's value. Example: an item locked in
        // the config but saved as unlocked after a rewarded ad opens unlocked.
        for(int i = 0; i < Utils.data.guides.size(); i++)
        {
            item = Utils.data.guides.get(i);

            if(sharedData.getLocked(item.getId())){
                item.setLocked(item.isLocked());
            }
            else{
                item.setLocked(false);
            }
        }
    }

    /**
     * Inserts placeholder Items. Sizes 2 and 3 append one, and size 4 inserts one at index 2.
     * Otherwise every (native_rate + 1)-th index gets one, and fewer than 2 guides or a native_rate
     * of 0 get none.
     * Example: 10 guides with native_rate 3 get inserts at index 3 (i = 4) and index 7 (i = 8).
     * size() is reread as the list grows, so the loop ends at 12.
     */
    private void putNativeItems() {

        if (Utils.data.guides.size() == 2) {
            Utils.data.guides.add(new Item(-1, null, null, null, null, false, true));
        } else if (Utils.data.guides.size() == 3) {
            Utils.data.guides.add(new Item(-1, null, null, null, null, false, true));
        } else if (Utils.data.guides.size() == 4) {
            Utils.data.guides.add(2, new Item(-1, null, null, null, null, false, true));
        } else {

            int nativeRate = Utils.data.native_rate;

            // Checking nativeRate > 0 first keeps the modulus at least 2; a rate of 0 would insert
            // on every pass while size() kept growing, and a rate of -1 would divide by zero.
            for (int i = 0; nativeRate > 0 && i < Utils.data.guides.size(); i++) {
                if (i % (nativeRate + 1) == 0 && i != 0) {
                    // Inserting at i - 1 pushes the entry there to index i, and the next pass
                    // moves on to i + 1.
                    Utils.data.guides.add(i - 1, new Item(-1, null, null, null, null, false, true));
                }
            }
        }
    }
}
