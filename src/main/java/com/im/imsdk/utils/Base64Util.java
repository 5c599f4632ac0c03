/*
 * Thin wrapper over android.util.Base64.
 */
package com.im.imsdk.utils;

import android.util.Base64;

public class Base64Util {

    /**
     * Decodes standard or URL-safe Base64 (JWT segments), with or without padding.
     */
    public static byte[] decode(String text) {
        // Mapping the URL-safe letters first lets one decoder serve both alphabets, e.g. "a-b_"
        // becomes "a+b/"; a null text throws NullPointerException.
        return Base64.decode(text.replace('-', '+').replace('_', '/'), Base64.DEFAULT);
    }

    public static String encode(byte[] bytes) {
        // NO_WRAP keeps the output on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
