/*
 * Checks under Robolectric that each ad manager ends in the callbacks the screens rely on, for
 * every network value in Utils.data, both when StandIn.fill lets ads load and when it does not.
 * Each case picks the network through use, builds a fresh activity, loads, idles the main looper
 * so posted callbacks run, shows, idles again and then counts listener calls. Utils.data and
 * StandIn.fill are static and shared by all cases, so setUp reloads the settings before each test
 * and tearDown clears the fill flag.
 */
package com.JalsaVex.GameModTip.Ads.AdsManagers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.TestSupport;
import com.JalsaVex.GameModTip.activities.Age;
import com.JalsaVex.GameModTip.activities.Guide;
import com.JalsaVex.GameModTip.configs.Utils;
import com.gfx.adPromote.Interfaces.OnInterstitialAdListener;
import com.gfx.adPromote.InterstitialPromote;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AdsManagersTest {
    /** "applovin sdk" is AppLovin without MAX (Utils.data.max false). */
    private static final String[] NETWORKS = {"admob", "facebook", "yandex", "unity", "ironsource", "applovin", "applovin sdk", "startapp", "custom"};

    /**
     * Gives each test a fresh Utils.data, since the cases overwrite its network fields, and clears
     * age_inter on it before any Age activity is built.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.settings();
        Utils.data.age_inter = false;
    }

    @After
    public void tearDown() {
        StandIn.fill = false;
    }

    /**
     * Runs two fill states times nine entries, 18 cases, and each must report exactly one
     * dismissal whether the ad showed or not.
     */
    @Test
    public void interstitialShowEndsInOneDismissal() throws Exception {
        for (boolean fill : new boolean[]{false, true}) {
            for (String network : NETWORKS) {
                StandIn.fill = fill;
                Utils.data.Interstitial = use(network);
                Activity activity = Robolectric.buildActivity(Age.class).setup().get();
                InterstitialManager manager = new InterstitialManager(activity, activity);
                // A one-element array so the lambda can count; a plain local int would have to be
                // effectively final.
                int[] dismissed = {0};
                manager.setOnInterListener(() -> dismissed[0]++);
                manager.loadInter();
                idle();
                manager.showInterstitial();
                // Reaches the private interstitialAdListener of the InterstitialPromote held by
                // manager.customAds and fires its click callback; the count must still be 1
                // afterwards, so a click followed by the close may not dismiss twice.
                if (fill && network.equals("custom")) {
                    // The user taps the custom ad before closing it.
                    Field listener = InterstitialPromote.class.getDeclaredField("interstitialAdListener");
                    listener.setAccessible(true);
                    ((OnInterstitialAdListener) listener.get(manager.customAds.interstitialPromote)).onInterstitialAdClicked();
                }
                // Runs what the show posted before counting.
                idle();
                // The message names the network and fill, so a failure identifies its case.
                assertEquals(network + ", fill " + fill, 1, dismissed[0]);
            }
        }
    }

    /**
     * Runs 18 cases minus the one skipped, 17, each building a new manager on a new Age activity.
     */
    @Test
    public void rewardedShowGrantsTheRewardOrFails() {
        for (boolean fill : new boolean[]{true, false}) {
            for (String network : NETWORKS) {
                if (!fill && network.equals("applovin sdk")) {
                    // Without MAX an unfilled show reports nothing; ListGuides' own check covers it.
                    continue;
                }
                StandIn.fill = fill;
                Utils.data.Rewarded = use(network);
                Activity activity = Robolectric.buildActivity(Age.class).setup().get();
                RewardedManager manager = new RewardedManager(activity, activity);
                int[] completed = {0};
                int[] failed = {0};
                int[] closed = {0};
                manager.setRewardedListener(new RewardedManager.RewardedListener() {
                    @Override
                    public void onRewardedCompleted() {
                        completed[0]++;
                    }

                    @Override
                    public void onRewardedFailed() {
                        failed[0]++;
                    }

                    @Override
                    public void onAdClosed() {
                        closed[0]++;
                    }
                });
                manager.loadRewarded();
                idle();
                manager.showRewarded();
                idle();
                // The guide list has no custom rewarded ad: it fails like an unfilled one.
                boolean granted = fill && !network.equals("custom");
                assertEquals(network + ", fill " + fill, granted ? 1 : 0, completed[0]);
                assertEquals(network + ", fill " + fill, granted ? 0 : 1, failed[0]);
                // One close per shown ad; Start.io's rewarded show sets no close listener.
                assertEquals(network + ", fill " + fill, granted && !network.equals("startapp") ? 1 : 0, closed[0]);
                if (granted) {
                    // After a granted reward rewardedState must read 0 again.
                    assertEquals(network, 0, manager.rewardedState);
                }
            }
        }
    }

    /**
     * Every entry runs with fill; the test builds no manager, so the banner comes only from what
     * Age does with Utils.data.Banner.
     */
    @Test
    public void bannerLandsInTheBannerBlock() {
        StandIn.fill = true;
        for (String network : NETWORKS) {
            Utils.data.Banner = use(network);
            Activity activity = Robolectric.buildActivity(Age.class).setup().get();
            idle();
            assertEquals(network, View.VISIBLE, activity.findViewById(R.id.bannerContainer).getVisibility());
            if (network.equals("custom")) {
                assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_view).getVisibility());
            } else {
                ViewGroup bannerAd = activity.findViewById(R.id.bannerAd);
                // A non-custom banner must add exactly one child view to bannerAd.
                assertEquals(network, 1, bannerAd.getChildCount());
            }
        }
    }

    /**
     * Five networks times two fills, each on a Guide opened at position 0; native_ad_temp must
     * hide when the ad fills and stay visible when it does not.
     */
    @Test
    public void nativeAdReplacesThePlaceholder() {
        for (boolean fill : new boolean[]{true, false}) {
            for (String network : new String[]{"admob", "facebook", "yandex", "applovin", "custom"}) {
                StandIn.fill = fill;
                Utils.data.Native = network;
                Activity activity = Robolectric.buildActivity(Guide.class,
                        new Intent().putExtra("position", 0)).setup().get();
                idle();
                assertEquals(network + ", fill " + fill, fill ? View.GONE : View.VISIBLE,
                        activity.findViewById(R.id.native_ad_temp).getVisibility());
                if (fill && network.equals("admob")) {
                    View template = activity.findViewById(R.id.admobNativeLayout);
                    assertEquals(View.VISIBLE, template.getVisibility());
                    assertFalse(((TextView) template.findViewById(R.id.primary)).getText().toString().isEmpty());
                }
            }
        }
    }

    /**
     * Maps an entry to the network value: "applovin sdk" sets max false and returns "applovin";
     * any other entry sets max true and, holding no space, comes back whole from split, so
     * "applovin" gives max true and "applovin".
     */
    private static String use(String network) {
        Utils.data.max = !network.equals("applovin sdk");
        return network.split(" ")[0];
    }

    /**
     * Runs what is queued for now without moving the clock; delayed posts need TestSupport.advance
     * instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
