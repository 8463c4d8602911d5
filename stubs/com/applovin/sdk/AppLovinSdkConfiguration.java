// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin SDK): what initializeSdk hands
// to its listener.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
