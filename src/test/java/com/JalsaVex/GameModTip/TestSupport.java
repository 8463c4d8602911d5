package com.JalsaVex.GameModTip;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.JalsaVex.GameModTip.configs.Data;
import com.JalsaVex.GameModTip.configs.Utils;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/** Helpers shared by the tests: the served settings, the main looper, the network, started activities. */
public final class TestSupport {
    public static final File FILES = new File("stubs/files");

    private TestSupport() {
    }

    /** Reads the settings file that the stand-in host serves into Utils.data, as StartApp does. */
    public static Data settings() throws Exception {
        String json = new String(Files.readAllBytes(new File(FILES, "APP_CONFIG_FILE_ID").toPath()), StandardCharsets.UTF_8);
        Utils.data = new Gson().fromJson(json, Data.class);
        StandIn.fill = false;
        return Utils.data;
    }

    /** Runs the main looper forward by the given time, delayed posts included. */
    public static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds of real time. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The next activity that the app started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the next activity that the app started, or null. */
    public static String startedClass() {
        Intent intent = started();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }
}
