/*
 * Exercises the guide list, ListGuides, and the detail screen, Guide, on the served settings: row
 * types, tap navigation, how often the interstitial comes, the rewarded unlock of a locked guide,
 * the offline dialog, the rate button and a guide's texts, image and offer. setUp sets
 * clicks_to_show_inter to 0 so taps show no interstitial unless a test says so, and inserts a
 * native row, so the list reads guide, guide, locked guide, native row and on. Taps advance the
 * clock three seconds so the loading dialog and the delayed step behind each tap finish before
 * anything is checked.
 */
package com.JalsaVex.GameModTip.activities;

import static com.JalsaVex.GameModTip.TestSupport.advance;
import static com.JalsaVex.GameModTip.TestSupport.started;
import static com.JalsaVex.GameModTip.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.JalsaVex.GameModTip.Ads.AdsManagers.InterstitialManager;
import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.TestSupport;
import com.JalsaVex.GameModTip.configs.SharedData;
import com.JalsaVex.GameModTip.configs.Utils;
import com.JalsaVex.GameModTip.items.Item;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.FileHost;
import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class GuideListTest {
    /**
     * Adapter positions after setUp's insert, used by every test.
     */
    private static final int GUIDE = 0;
    private static final int LOCKED = 2;
    private static final int NATIVE = 3;

    @Before
    public void setUp() throws Exception {
        TestSupport.settings();
        Utils.data.clicks_to_show_inter = 0;
        // What StartApp's putNativeItems makes of the seven guides.
        Utils.data.guides.add(NATIVE, new Item(-1, null, null, null, null, false, true));
    }

    @After
    public void tearDown() {
        StandIn.fill = false;
    }

    /**
     * Fill lets the native row's ad load, which hides its placeholder.
     */
    @Test
    public void listShowsGuideLockedAndNativeRows() {
        StandIn.fill = true;
        RecyclerView list = open().findViewById(R.id.recyclerView);
        assertEquals(TipsRow.GUIDE, row(list, GUIDE).getItemViewType());
        assertEquals("Getting started", text(row(list, GUIDE).itemView, R.id.mainText));
        assertEquals(TipsRow.LOCKED, row(list, LOCKED).getItemViewType());
        assertEquals("Hidden weapons", text(row(list, LOCKED).itemView, R.id.mainText));
        View nativeRow = row(list, NATIVE).itemView;
        assertEquals(View.GONE, nativeRow.findViewById(R.id.native_ad_temp).getVisibility());
        assertFalse(text(nativeRow.findViewById(R.id.admobNativeLayout), R.id.primary).isEmpty());
    }

    @Test
    public void tapOnAGuideOpensIt() {
        ListGuides listGuides = open();
        tap(listGuides, GUIDE);
        Intent guide = started();
        assertEquals(Guide.class.getName(), guide.getComponent().getClassName());
        // The Intent carries the adapter position under "position".
        assertEquals(GUIDE, guide.getIntExtra("position", -1));
    }

    /** clicks_to_show_inter: 0 never, 1 every tap, n on taps n, 2n, ... */
    @Test
    public void clicksToShowInterDecideWhenTheInterstitialComes() throws Exception {
        // In each case the first number is clicks_to_show_inter and the rest are the taps, out of
        // six, on which an interstitial must show; 3 gives taps 3 and 6, and 0 gives an empty
        // list.
        int[][] cases = {{0}, {1, 1, 2, 3, 4, 5, 6}, {3, 3, 6}};
        for (int[] c : cases) {
            Utils.data.clicks_to_show_inter = c[0];
            ListGuides listGuides = open();
            // Swaps the private adFulls field for a subclass that records the current tap number
            // on each show; it takes over the original's listener and loads its own ad, so a shown
            // interstitial still leads on to the guide.
            InterstitialManager original = (InterstitialManager) field(listGuides, "adFulls");
            List<Integer> shownOnTaps = new ArrayList<>();
            int[] taps = {0};
            InterstitialManager spy = new InterstitialManager(listGuides, listGuides) {
                @Override
                public void showInterstitial() {
                    shownOnTaps.add(taps[0]);
                    super.showInterstitial();
                }
            };
            spy.setOnInterListener((InterstitialManager.OnInterListener) field(original, "mOnInterListener"));
            spy.loadInter();
            Field adFulls = ListGuides.class.getDeclaredField("adFulls");
            adFulls.setAccessible(true);
            adFulls.set(listGuides, spy);

            // taps[0] is both the loop counter and the value the spy records, and every tap must
            // still start Guide.
            for (taps[0] = 1; taps[0] <= 6; taps[0]++) {
                tap(listGuides, GUIDE);
                assertEquals(Guide.class.getName(), started().getComponent().getClassName());
            }
            List<Integer> expected = new ArrayList<>();
            for (int i = 1; i < c.length; i++) {
                expected.add(c[i]);
            }
            assertEquals("clicks_to_show_inter " + c[0], expected, shownOnTaps);
        }
    }

    @Test
    public void rewardUnlocksTheGuideAndSavesIt() {
        // With fill the ad completes, so the prompt closes, the item unlocks in Utils.data and
        // SharedData, and after the next posts the row redraws as a plain guide row.
        StandIn.fill = true;
        ListGuides listGuides = open();
        Dialog prompt = watchRewarded(listGuides);
        assertFalse(prompt.isShowing());
        assertFalse(Utils.data.guides.get(LOCKED).isLocked());
        assertFalse(new SharedData(listGuides).getLocked(3));
        advance(100);
        assertEquals(TipsRow.GUIDE, row(listGuides.findViewById(R.id.recyclerView), LOCKED).getItemViewType());
    }

    @Test
    public void failedRewardedStaysLockedAndReloadsAfterAGuide() {
        // Without fill the prompt stays open with the "ad not available" title and the guide stays
        // locked.
        ListGuides listGuides = open();
        Dialog prompt = watchRewarded(listGuides);
        assertTrue(prompt.isShowing());
        assertEquals(listGuides.getString(R.string.ad_is_not_available), text(prompt.getWindow().getDecorView(), R.id.rewardedTitle));
        assertTrue(Utils.data.guides.get(LOCKED).isLocked());
        prompt.dismiss();

        // Guide hands the failed state back; the list then loads the rewarded ad again.
        StandIn.fill = true;
        tap(listGuides, GUIDE);
        Intent opened = started();
        Guide guide = Robolectric.buildActivity(Guide.class, opened).setup().get();
        // Guide, opened after the failed rewarded, must return result 2.
        guide.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
        assertEquals(2, shadowOf(guide).getResultIntent().getIntExtra("result", 0));
        // Hands Guide's result to the list as onActivityResult would, which makes the list load
        // the rewarded ad again, now with fill.
        shadowOf(listGuides).receiveResult(opened, shadowOf(guide).getResultCode(), shadowOf(guide).getResultIntent());
        advance(100);

        watchRewarded(listGuides);
        assertFalse(Utils.data.guides.get(LOCKED).isLocked());
    }

    @Test
    public void offlineTapShowsNoInternet() {
        ListGuides listGuides = open();
        // Going offline only after the list opened, so only the tap sees no network.
        TestSupport.setOnline(false);
        tap(listGuides, LOCKED);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(started());
    }

    @Test
    public void rateButtonOpensTheStorePage() {
        open().findViewById(R.id.rateApp).performClick();
        // The store URI is built from the package name.
        assertEquals("market://details?id=com.JalsaVex.GameModTip", started().getDataString());
    }

    @Test
    public void guideShowsItsTextsImageAndOffer() throws Exception {
        // Serves the files over HTTPS so the guide image can load; the host is stopped in the
        // finally block even when an assertion fails.
        HttpsServer host = FileHost.start(TestSupport.FILES);
        try {
            Guide guide = Robolectric.buildActivity(Guide.class,
                    new Intent().putExtra("position", GUIDE).putExtra("result", 1)).setup().get();
            assertEquals("Getting started", text(guide.getWindow().getDecorView(), R.id.title));
            assertEquals("Getting started: read these steps before you play.", text(guide.getWindow().getDecorView(), R.id.text));
            assertEquals("Tip 1: practise every day and check the map.", text(guide.getWindow().getDecorView(), R.id.textTwo).trim());
            ImageView image = guide.findViewById(R.id.image);
            // The image arrives asynchronously, so the loop idles the main looper until a drawable
            // is set or ten seconds pass.
            waitFor(() -> image.getDrawable() != null);
            assertNotNull(image.getDrawable());

            View offer = guide.findViewById(R.id.CPA_BTN);
            assertEquals(View.VISIBLE, offer.getVisibility());
            assertEquals(Utils.data.cpa_btn_text, text(offer, R.id.CPA_BTN_TXT));
            offer.performClick();
            assertEquals(Utils.data.cpa_btn_url, started().getDataString());
            Utils.data.cpa_btn_url = "com.example.game";
            offer.performClick();
            assertEquals("market://details?id=com.example.game", started().getDataString());

            // Back hands result 1, the value passed in, back to the caller.
            guide.onBackPressed();
            assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
            assertEquals(1, shadowOf(guide).getResultIntent().getIntExtra("result", 0));
        } finally {
            host.stop(0);
        }
    }

    /** Taps the locked guide, waits for the prompt and watches the ad; answers the prompt. */
    private static Dialog watchRewarded(ListGuides listGuides) {
        // Takes the latest dialog as the prompt, presses watch, and advances three seconds so the
        // ad flow and its delayed steps finish.
        tap(listGuides, LOCKED);
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.watchAdButton).performClick();
        advance(3000);
        return prompt;
    }

    private static ListGuides open() {
        ListGuides listGuides = Robolectric.buildActivity(ListGuides.class).setup().get();
        // Lets posts due within 100 ms run, such as the list's first ad loads.
        advance(100);
        return listGuides;
    }

    /** Taps a row, then lets the loading dialog and the delayed step run. */
    private static void tap(ListGuides listGuides, int position) {
        row(listGuides.findViewById(R.id.recyclerView), position).itemView.performClick();
        advance(3000);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // RecyclerView creates no view holders until it is measured and laid out, so without this
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's exact class, not its superclasses, so it
        // reads fields declared on ListGuides or InterstitialManager itself.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** TipsAdapter's row types. */
    private static final class TipsRow {
        /**
         * These values must match the adapter's view types.
         */
        static final int GUIDE = 1;
        static final int LOCKED = 2;
    }
}
