// Stand-in for com.yandex.mobile.ads.common.AdRequestError (Yandex Mobile Ads SDK): the error a
// failed load reports.
package com.yandex.mobile.ads.common;

public class AdRequestError {
    /** Yandex's error code for "no fill". */
    public static final int NO_FILL = 4;

    public AdRequestError(int code, String description) {
    }
}
