/*
 * Reads and writes string values in one private shared preferences file, so every SDK key lives
 * under the same name.
 */
package com.im.imsdk.utils;

import android.content.Context;

/**
 * String settings of the SDK in the "im_sdk" shared preferences.
 */
public class SPUtil {
    private static final String NAME = "im_sdk";

    public static String getString(Context context, String key) {
        // A key that is absent reads as "" rather than null.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        // apply updates the values in memory at once and writes to disk asynchronously, reporting
        // no failure.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
