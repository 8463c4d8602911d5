// Stand-in for com.applovin.sdk.AppLovinAd (AppLovin SDK): a received ad.
package com.applovin.sdk;

public interface AppLovinAd {
}
