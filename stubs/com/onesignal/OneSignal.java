// Stand-in for the OneSignal push SDK (com.onesignal.OneSignal): start-up calls that do nothing.
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    public enum LOG_LEVEL {
        NONE,
        VERBOSE
    }

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void promptForPushNotifications() {
    }
}
