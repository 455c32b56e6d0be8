/*
 * Wraps the default shared preferences in a static helper, so callers can read stored strings by
 * key without holding a preferences object.
 */
package com.ralnetix.magicpro3.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the values the app keeps in its default shared preferences.
 */
public class SharedPrefs {

    /**
     * Returns the stored text, or "" when nothing is stored under the key.
     */
    public static String getStringValue(String key, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
