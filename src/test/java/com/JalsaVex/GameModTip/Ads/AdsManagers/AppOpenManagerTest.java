/*
 * Drives the app-open ad manager that Application creates through repeated background and
 * foreground cycles of one Age activity, and reads what it logs under the tag "AppOpenManager".
 * The id saved in SharedData under "admob open app" must appear in each fetch line, and
 * StandIn.fill decides whether a fetch ends in "onAdLoaded". The steps depend on each other: each
 * cycle starts from whatever ad the one before left held or dropped.
 */
package com.JalsaVex.GameModTip.Ads.AdsManagers;

import static com.JalsaVex.GameModTip.TestSupport.advance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.startup.InitializationProvider;

import com.JalsaVex.GameModTip.TestSupport;
import com.JalsaVex.GameModTip.activities.Age;
import com.JalsaVex.GameModTip.configs.SharedData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIn;

/** The Application's AppOpenManager (one test: ProcessLifecycleOwner is one per process). */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void tearDown() {
        StandIn.fill = false;
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForeground() throws Exception {
        TestSupport.settings();
        // The id is saved before the lifecycle starts, so the first fetch already logs it.
        new SharedData(RuntimeEnvironment.getApplication()).setString("admob open app", "admob-open-app-id");
        // Runs the androidx startup initializers, through which the process lifecycle owner gets
        // the foreground events the manager listens for.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.JalsaVex.GameModTip.androidx-startup");
        ActivityController<Age> screen = Robolectric.buildActivity(Age.class).setup();
        // On the first start nothing is held, so the manager logs that it can not show and fetches
        // with the saved id.
        assertEquals(Arrays.asList("Can not show ad.", "id = admob-open-app-id"), log().subList(0, 2));

        // Without fill nothing shows.
        List<String> log = backToForeground(screen);
        assertFalse(log.contains("Will show ad."));

        StandIn.fill = true;
        // No ad is held yet, so this cycle only fetches, and with fill the fetch loads.
        assertEquals(Arrays.asList("Can not show ad.", "id = admob-open-app-id", "onAdLoaded"), backToForeground(screen));
        // The loaded ad shows, and its dismissal fetches the next one.
        assertEquals(Arrays.asList("Will show ad.", "id = admob-open-app-id", "onAdLoaded"), backToForeground(screen));

        // A held ad that fails to show is dropped, and the next one is fetched at once.
        StandIn.fill = false;
        // Only the first two lines are pinned after the failed show.
        assertEquals(Arrays.asList("Will show ad.", "id = admob-open-app-id"), backToForeground(screen).subList(0, 2));
        StandIn.fill = true;
        assertEquals(Arrays.asList("Can not show ad.", "id = admob-open-app-id", "onAdLoaded"), backToForeground(screen));
    }

    /**
     * Clears the log, sends the screen to the background, waits a second, brings it back, then
     * lets delayed posts run for 100 ms and returns everything logged since the clear.
     */
    private static List<String> backToForeground(ActivityController<Age> screen) {
        ShadowLog.clear();
        screen.pause().stop();
        advance(1000);
        screen.restart().resume();
        advance(100);
        return log();
    }

    private static List<String> log() {
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            // "onStart" lines are dropped, which keeps each expected list to the show and fetch
            // steps.
            if (!item.msg.equals("onStart")) {
                log.add(item.msg);
            }
        }
        return log;
    }
}
