package standin;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in switch shared by every ad SDK stand-in in stubs/. Ads answer "no fill" unless a test's
 * own call sets {@link #fill}; no start, setting or property turns it on.
 */
public final class StandIn {
    /**
     * When true, stand-in ads load, show, reward and close; when false, every load fails, and so
     * does an app open ad's show.
     */
    public static boolean fill = false;

    private StandIn() {
    }

    /** Runs the callback later on the main looper, never inside the call that causes it. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
