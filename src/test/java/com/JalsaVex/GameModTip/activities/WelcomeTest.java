/*
 * Robolectric tests that drive the Welcome activity through clicks and the back key, then check
 * which screen, link or dialog follows. Each test sets Utils.data flags before building the
 * activity with setup(), so the flags are already in place while the activity is created. Results
 * are read from the intents that TestSupport.started() and startedClass() report, and from
 * ShadowDialog's latest dialog. Cases with a delayed step use TestSupport.advance before checking.
 */
package com.JalsaVex.GameModTip.activities;

import static com.JalsaVex.GameModTip.TestSupport.advance;
import static com.JalsaVex.GameModTip.TestSupport.started;
import static com.JalsaVex.GameModTip.TestSupport.startedClass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.JalsaVex.GameModTip.R;
import com.JalsaVex.GameModTip.TestSupport;
import com.JalsaVex.GameModTip.configs.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.settings();
    }

    @Test
    public void startOpensAge() {
        // With main_inter false, the test calls no advance, so Age must be started directly by the
        // click.
        Utils.data.main_inter = false;
        Robolectric.buildActivity(Welcome.class).setup().get().findViewById(R.id.start).performClick();
        assertEquals(Age.class.getName(), startedClass());
    }

    @Test
    public void startGoesThroughTheInterstitialWithoutFill() {
        Utils.data.main_inter = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        welcome.findViewById(R.id.start).performClick();
        // With main_inter true and no ad filled, nothing is started at the click itself; Age is
        // only expected after advance(2000), so an unfilled ad must still lead on.
        assertNull(started());
        advance(2000);
        assertEquals(Age.class.getName(), startedClass());
    }

    @Test
    public void rateAndShareLinkTheStorePage() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        View rate = welcome.findViewById(R.id.rate);
        assertEquals(View.VISIBLE, rate.getVisibility());
        rate.performClick();
        assertEquals("market://details?id=com.JalsaVex.GameModTip", started().getDataString());

        welcome.findViewById(R.id.share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does. Only the
        // end of the shared text is checked, so any URL prefix before the store path passes.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.JalsaVex.GameModTip"));
    }

    @Test
    public void suspendedAppShowsOnlyTheNotice() {
        // The flag is set before the build so that the suspended notice already shows once setup()
        // returns.
        Utils.data.app_suspended = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(Utils.data.suspended_title, ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertEquals(Utils.data.suspended_message, ((TextView) notice.findViewById(R.id.msg)).getText().toString());
        // A non-cancelable notice cannot be dismissed with back or an outside touch, so the update
        // button is the only way out.
        assertFalse(org.robolectric.Shadows.shadowOf(notice).isCancelable());
        notice.findViewById(R.id.btn_update).performClick();
        assertEquals(Utils.data.suspended_URL, started().getDataString());

        welcome.findViewById(R.id.start).performClick();
        advance(3000);
        // advance(3000) goes past the 2000 used by the interstitial test, so a delayed start would
        // have been caught. The assertNull also relies on started() not reporting the earlier
        // update intent a second time.
        assertNull(started());
    }

    @Test
    public void cpaPopupOpensTheOffer() {
        Utils.data.show_cpa = true;
        Robolectric.buildActivity(Welcome.class).setup();
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView button = popup.findViewById(R.id.cpaButton);
        assertEquals(Utils.data.cpa_button_text, button.getText().toString());
        button.performClick();
        assertEquals(Utils.data.cpa_url, started().getDataString());
    }

    @Test
    public void backShowsTheRatePopupWhoseExitLeaves() {
        Utils.data.rating_exit_popup = true;
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // With rating_exit_popup on, back must show the popup instead of finishing; only the
        // popup's button ends the activity.
        welcome.onBackPressed();
        assertFalse(welcome.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        assertTrue(welcome.isFinishing());
    }
}
