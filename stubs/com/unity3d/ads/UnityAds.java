// Stand-in for com.unity3d.ads.UnityAds (Unity Ads SDK): the static API. initialize does nothing.
// No fill unless standin.StandIn.fill is set when load is called; showing a loaded placement
// reports start, then complete (COMPLETED); showing one that is not loaded reports a failure.
// Every callback is posted to the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import standin.StandIn;

public final class UnityAds {
    private static final Set<String> loadedPlacements = new HashSet<>();

    private UnityAds() {
    }

    public enum UnityAdsLoadError {
        NO_FILL
    }

    public enum UnityAdsShowError {
        NOT_READY
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }

    public static void initialize(Context context, String gameId, boolean testMode) {
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        loadedPlacements.remove(placementId);
        boolean fill = StandIn.fill;
        StandIn.post(() -> {
            if (fill) {
                loadedPlacements.add(placementId);
            }
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onUnityAdsAdLoaded(placementId);
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        boolean loaded = loadedPlacements.remove(placementId);
        StandIn.post(() -> {
            if (listener == null) {
                return;
            }
            if (!loaded) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
