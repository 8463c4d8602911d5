// Stand-in for com.applovin.sdk.AppLovinAdVideoPlaybackListener (AppLovin SDK): the type of
// AppLovinIncentivizedInterstitial.show's playback listener, which the app passes as null.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
