/*
 * Wraps one private SharedPreferences file for small persistent values: lock flags keyed by
 * integer ids, a rated flag, and generic string, boolean and int entries. Each setter writes with
 * apply(), which updates memory at once and saves to disk in the background. Getters supply their
 * own fallbacks, so an absent key reads as locked, unrated or "00".
 */
package com.JalsaVex.GameModTip.configs;

import android.content.Context;
import android.content.SharedPreferences;

import com.JalsaVex.GameModTip.R;

public class SharedData {

    private final SharedPreferences SP;
    /**
     * Every instance reads and writes this fixed file name; renaming it would start from an empty
     * store and lose values saved earlier.
     */
    private static final String filename = "new tips as guide v3 shared data eee";

    public SharedData(Context context) {
        SP = context.getApplicationContext().getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    /**
     * The int key is turned into its decimal string, so setLocked(5, false) stores under "5", the
     * same key getLocked(5) reads.
     */
    public void setLocked(int key, boolean locked) {
        SharedPreferences.Editor editor = SP.edit();
        editor.putBoolean(key + "", locked);
        editor.apply();
    }

    public void setString(String string_key, String string_value) {
        SharedPreferences.Editor editor = SP.edit();
        editor.putString(string_key, string_value);
        editor.apply();
    }

    public String getString(String string_key) {
        // Missing keys return "00" rather than null, so callers cannot tell a stored "00" from an
        // absent one.
        return SP.getString(string_key, "00");

    }

    public boolean getLocked(int key) {
        // Defaults to true, so an id stays locked until setLocked(id, false) has been called.
        return SP.getBoolean(key + "", true);
    }

    public void setIsRated(boolean rated, Context context) {
        SharedPreferences.Editor editor = SP.edit();
        editor.putBoolean(context.getString(R.string.saved_is_rated_key), rated);
        editor.apply();
    }

    public boolean getIsRated(Context context) {
        return SP.getBoolean(context.getString(R.string.saved_is_rated_key), false);
    }

    /**
     * The context parameter is not used here or in setBoolean.
     */
    public boolean getBoolean(String key, boolean defValue, Context context) {
        return SP.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value, Context context) {
        SP.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return SP.getInt(key, defaultValue);
    }

    public void setInt(String key, int value) {
        SP.edit().putInt(key, value).apply();
    }

}
