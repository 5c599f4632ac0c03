/*
 * Callback receiving a boolean flag together with a number passed as a string.
 */
package com.im.imsdk.message;

public interface UnReadListener {
    void onListener(boolean odd, String number);
}
