// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.AdRequest.
package com.google.android.gms.ads;

/** An ad request; carries nothing in the stand-in. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
