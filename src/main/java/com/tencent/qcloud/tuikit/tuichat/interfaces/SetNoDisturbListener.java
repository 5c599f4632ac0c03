/*
 * Callback receiving the new checked state of a no-disturb setting.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

public interface SetNoDisturbListener {

    void onListener(boolean isChecked);

}
