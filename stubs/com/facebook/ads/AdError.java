// Stand-in for com.facebook.ads.AdError (Facebook Audience Network SDK): the error a failed load reports.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public AdError(int errorCode, String errorMessage) {
    }
}
