/*
 * Tests StartApp, the launch screen: it downloads the settings file from the host FileHost starts,
 * fills Utils.data, saves the app-open id, inserts native rows and opens Welcome after a delay, or
 * shows an error and a try-again button. setUp sets Utils.data to null so waitFor can tell when
 * loading finished, and starts a host for each test; tearDown stops whatever host the field holds
 * at the end.
 */
package com.JalsaVex.GameModTip.activities;

import static com.JalsaVex.GameModTip.TestSupport.advance;
import static com.JalsaVex.GameModTip.TestSupport.startedClass;
import static com.JalsaVex.GameModTip.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;

import standin.FileHost;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private HttpsServer host;

    @Before
    public void setUp() throws Exception {
        Utils.data = null;
        host = FileHost.start(TestSupport.FILES);
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.stop(0);
        }
    }

    @Test
    public void launchLoadsSettingsAndOpensWelcome() throws Exception {
        // Guide 3, marked unlocked in SharedData before launch, must come out unlocked, while
        // guide 5, not marked, stays locked.
        new SharedData(RuntimeEnvironment.getApplication()).setLocked(3, false);
        StartApp startApp = Robolectric.buildActivity(StartApp.class).setup().get();

        // The download finishes off the main thread, so this polls until Utils.data is set.
        waitFor(() -> Utils.data != null);
        assertEquals("admob", Utils.data.Banner);
        assertEquals("admob-open-app-id", new SharedData(startApp).getString("admob open app"));
        // Seven guides with native_rate 3 get one native row at index 3.
        assertEquals(8, Utils.data.guides.size());
        assertTrue(Utils.data.guides.get(3).isNative());
        // Guides are looked up by id rather than index, because the native row shifts the
        // positions after it.
        assertFalse(guide(3).isLocked());
        assertTrue(guide(5).isLocked());
        assertFalse(guide(1).isLocked());

        // Nothing starts before the delay; after 700 ms Welcome starts and StartApp finishes.
        assertNull(startedClass());
        advance(700);
        assertEquals(Welcome.class.getName(), startedClass());
        assertTrue(startApp.isFinishing());
    }

    @Test
    public void offlineShowsTryAgainThatRetries() throws Exception {
        TestSupport.setOnline(false);
        // Offline at launch, StartApp shows the try-again button and a dialog at once, with no
        // download attempted.
        StartApp startApp = Robolectric.buildActivity(StartApp.class).setup().get();
        View tryAgain = startApp.findViewById(R.id.try_again_button);
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        TestSupport.setOnline(true);
        tryAgain.performClick();
        // The click hides the button again before the retried load.
        assertEquals(View.GONE, tryAgain.getVisibility());
        waitFor(() -> Utils.data != null);
        advance(700);
        assertEquals(Welcome.class.getName(), startedClass());
    }

    @Test
    public void failedDownloadShowsTryAgainThatRetries() throws Exception {
        // With the host stopped before launch, the download fails; the failure arrives
        // asynchronously, hence the wait on the button.
        host.stop(0);
        StartApp startApp = Robolectric.buildActivity(StartApp.class).setup().get();
        View tryAgain = startApp.findViewById(R.id.try_again_button);
        waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tryAgain.getVisibility());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertNull(Utils.data);

        // Assigned to the field so tearDown stops this new host.
        host = FileHost.start(TestSupport.FILES);
        tryAgain.performClick();
        waitFor(() -> Utils.data != null);
        advance(700);
        assertEquals(Welcome.class.getName(), startedClass());
    }

    /**
     * putNativeItems: 2 and 3 guides get one row at the end, 4 one at index 2, more every
     * native_rate + 1, and none with native_rate 0.
     */
    @Test
    public void nativeRowsFollowTheGuideCount() throws Exception {
        TestSupport.settings();
        // Built without setup, so onCreate never runs and no download starts; putNativeItems then
        // works on Utils.data directly through reflection.
        StartApp startApp = Robolectric.buildActivity(StartApp.class).get();
        Method putNativeItems = StartApp.class.getDeclaredMethod("putNativeItems");
        putNativeItems.setAccessible(true);

        // The first number of each case is the guide count and the rest are the expected native
        // indices; ten guides at native_rate 3 give rows at 3 and 7 in the twelve-item list.
        int[][] cases = {{2, 2}, {3, 3}, {4, 2}, {10, 3, 7}, {5}};
        for (int[] c : cases) {
            // The last case, five guides, runs with native_rate 0.
            Utils.data.native_rate = c[0] == 5 ? 0 : 3;
            Utils.data.guides = new ArrayList<>();
            for (int i = 0; i < c[0]; i++) {
                Utils.data.guides.add(new Item(i, "g" + i, null, "", "", false, false));
            }
            putNativeItems.invoke(startApp);
            ArrayList<Integer> natives = new ArrayList<>();
            for (int i = 0; i < Utils.data.guides.size(); i++) {
                if (Utils.data.guides.get(i).isNative()) {
                    natives.add(i);
                }
            }
            // The number of native rows must equal the number of expected indices.
            assertEquals("guides: " + c[0], c.length - 1, natives.size());
            for (int k = 1; k < c.length; k++) {
                assertEquals("guides: " + c[0], c[k], (int) natives.get(k - 1));
            }
        }
    }

    /**
     * Linear search by id; an absent id fails the test with that id named.
     */
    private static Item guide(int id) {
        for (Item item : Utils.data.guides) {
            if (item.getId() == id) {
                return item;
            }
        }
        throw new AssertionError("no guide " + id);
    }
}
