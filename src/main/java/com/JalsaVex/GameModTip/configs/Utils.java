/*
 * Gathers ad network name constants and the one shared Data instance, which other code reads via
 * Utils.data.
 */
package com.JalsaVex.GameModTip.configs;

public class Utils {
    public static final String admob = "admob";
    public static final String facebook = "facebook";
    public static final String yandex = "yandex";
    public static final String unity = "unity";
    public static final String ironSource = "ironsource";
    public static final String applovin = "applovin";
    public static final String startapp = "startapp";
    public static final String custom = "custom";
    /**
     * Static and null until code assigns it.
     */
    public static Data data;
}
