// Stand-in for Google Mobile Ads (play-services-ads) com.google.android.gms.ads.AdError.
package com.google.android.gms.ads;

/** An error reported by a load or a show. */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
