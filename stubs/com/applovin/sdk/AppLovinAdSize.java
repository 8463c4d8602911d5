// Stand-in for com.applovin.sdk.AppLovinAdSize (AppLovin SDK): ad sizes.
package com.applovin.sdk;

/**
 * These sizes carry no width or height here, unlike the SDK's.
 */
public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
