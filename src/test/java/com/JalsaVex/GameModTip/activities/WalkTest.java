/*
 * Walks the setup screens from Age through GenderSelect, OSSelect and GoToList to ListGuides, with
 * the interstitial flags off and on, and tests the offline, forced-rating and connection-error
 * paths. settings() leaves StandIn.fill false, so interstitials never fill here and each step must
 * still move on. Each screen is opened and given two seconds for its intro dialog to reveal the
 * content, then a card is tapped and the clock advanced before the started activity is checked.
 */
package com.JalsaVex.GameModTip.activities;

import static com.JalsaVex.GameModTip.TestSupport.advance;
import static com.JalsaVex.GameModTip.TestSupport.started;
import static com.JalsaVex.GameModTip.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.TestSupport;
import com.JalsaVex.GameModTip.configs.SharedData;
import com.JalsaVex.GameModTip.configs.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalkTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.settings();
    }

    @Test
    public void walkWithoutInterstitials() {
        // The chained assignment sets all four flags to the same value.
        Utils.data.age_inter = Utils.data.gender_inter = Utils.data.os_inter = Utils.data.setup_inter = false;
        walk();
    }

    @Test
    public void walkThroughInterstitialsWithoutFill() {
        Utils.data.age_inter = Utils.data.gender_inter = Utils.data.os_inter = Utils.data.setup_inter = true;
        walk();
    }

    @Test
    public void offlineInterstitialShowsNoInternetAndStays() {
        // With age_inter set and no network, tapping a card shows an AlertDialog that stays, and
        // no activity starts.
        Utils.data.age_inter = true;
        Age age = open(Age.class);
        TestSupport.setOnline(false);
        age.findViewById(R.id.young).performClick();
        advance(3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog);
        assertTrue(dialog.isShowing());
        assertNull(started());
    }

    @Test
    public void forcedRatingOpensTheStoreThenGoesOn() {
        Utils.data.fore_user_to_rate_app = true;
        GoToList goToList = open(GoToList.class);
        Dialog rateDialog = ShadowDialog.getLatestDialog();
        rateDialog.findViewById(R.id.rateBTN).performClick();
        assertEquals("market://details?id=com.JalsaVex.GameModTip", started().getDataString());

        // The rate dialog is still open 12 s after the click and gone by 13 s, when the rating is
        // saved; two seconds later the continue button shows.
        advance(12000);
        assertTrue(rateDialog.isShowing());
        advance(1000);
        assertFalse(rateDialog.isShowing());
        assertTrue(new SharedData(goToList).getIsRated(goToList));
        advance(2000);
        assertEquals(View.VISIBLE, goToList.findViewById(R.id.continuee).getVisibility());
    }

    @Test
    public void connectionErrorShowsUntilCounted() {
        // With show_error_times 1, the first continue shows the error dialog, starts nothing and
        // stores a count of 1 under "errorMSG"; the second GoToList then goes straight to
        // ListGuides. setup_inter is off so no interstitial gets in between.
        Utils.data.show_error = true;
        Utils.data.show_error_times = 1;
        Utils.data.setup_inter = false;
        GoToList first = open(GoToList.class);
        first.findViewById(R.id.continuee).performClick();
        advance(5000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNull(started());
        assertEquals(1, new SharedData(first).getInt("errorMSG", 0));

        GoToList second = open(GoToList.class);
        second.findViewById(R.id.continuee).performClick();
        assertEquals(ListGuides.class.getName(), startedClass());
    }

    private void walk() {
        step(Age.class, R.id.old, GenderSelect.class);
        step(GenderSelect.class, R.id.female, OSSelect.class);
        step(OSSelect.class, R.id.android, GoToList.class);
        step(GoToList.class, R.id.continuee, ListGuides.class);
    }

    private static void step(Class<? extends Activity> screen, int card, Class<? extends Activity> next) {
        Activity activity = open(screen);
        // The content view scv must already be visible after open's two seconds.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scv).getVisibility());
        activity.findViewById(card).performClick();
        advance(2000);
        // Two seconds after the tap the next screen must have been started.
        assertEquals(next.getName(), startedClass());
    }

    /** Opens a screen and lets its intro dialog reveal the content. */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        advance(2000);
        return activity;
    }
}
