// Stand-in for com.applovin.sdk.AppLovinSdkUtils (AppLovin SDK).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    /** A tablet is a screen whose smallest width is at least 600 dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
