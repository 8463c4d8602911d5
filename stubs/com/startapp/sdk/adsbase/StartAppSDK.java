// Stand-in for com.startapp.sdk.adsbase.StartAppSDK (Start.io / StartApp SDK): start-up does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
