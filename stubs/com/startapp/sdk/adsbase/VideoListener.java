// Stand-in for com.startapp.sdk.adsbase.VideoListener (Start.io / StartApp SDK): told when a
// rewarded video was watched to the end.
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
