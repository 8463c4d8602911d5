/*
 * Holds one bundle of app settings as public fields with no logic: ad unit and app ids per ad
 * network, content items, feature switches, suspension texts and counters. A single instance is
 * shared app-wide through the static field in Utils, and every field is read and written directly.
 * The Boolean and Integer fields are boxed, so an unset one is null rather than false or zero, and
 * unboxing a null into a primitive throws NullPointerException.
 */
package com.JalsaVex.GameModTip.configs;

import com.JalsaVex.GameModTip.items.Item;

import java.util.ArrayList;

public class Data {
    public String admob_banner;
    public String admob_interstitial;
    public String admob_open_app;
    public String admob_native;
    public String admob_rewarded;
    public String applovin_banner_id;
    public String applovin_interstitial_id;
    public String applovin_rewarded_id;
    public String applovin_native_id;
    public String startapp_id;
    public String unity_app_id;
    public String unity_banner_id;
    public String unity_interstitial_id;
    public String unity_rewarded_id;
    public String ironsource_banner_id;
    public String ironsource_interstitial_id;
    public String ironsource_rewarded_id;
    public String ironsource_app_key;
    public String facebook_banner;
    public String facebook_interstitial ;
    public String facebook_native ;
    public String facebook_rewarded ;
    /**
     * These four generic ad ids carry no network prefix, unlike the ones above.
     */
    public String Banner ;
    public String Interstitial ;
    public String Rewarded ;
    public String Native ;
    public String yandex_banner ;
    public String yandex_interstitial ;
    public String yandex_rewarded ;
    public String yandex_native ;
    /**
     * Content entries as Item objects; null until assigned, so callers iterating it must handle
     * that.
     */
    public ArrayList<Item> guides ;
    /**
     * Switch controlling the cpa button, whose label and target come from the two cpa_btn fields
     * below.
     */
    public Boolean show_cpa_btn ;
    public Boolean show_cpa ;
    public Boolean is_unity_test_mode ;
    public String onesignal_id;
    public String cpa_btn_text ;
    public String cpa_btn_url ;
    public String cpa_image;
    public String cpa_button_text;
    public String cpa_url;
    public String suspended_title;
    public String suspended_message;
    public String suspended_URL;
    /**
     * When true, the suspended_title, suspended_message and suspended_URL fields supply the text
     * and link for that state.
     */
    public Boolean app_suspended;
    public Boolean age_inter;
    public Boolean gender_inter;
    public Boolean rate;
    public Boolean rating_exit_popup;
    public Boolean max;
    /**
     * Counts such as this have no default; null means the value was never set.
     */
    public Integer  clicks_to_show_inter ;
    public Integer  native_rate ;
    public Boolean  main_inter ;
    public Boolean  setup_inter ;
    public Boolean  os_inter ;
    public Boolean  fore_user_to_rate_app ;
    public Boolean  show_error ;
    public Integer  show_error_times  ;


}
