/*
 * Contract a title bar view implements: place a title in one of three slots and react to the left
 * button.
 */
package com.tencent.qcloud.tuicore.component.interfaces;

import android.view.View;

/**
 * Title bar of the chat kit: back icon on the left, title in the middle, icons on the right.
 */
public interface ITitleBarLayout {
    enum Position {LEFT, MIDDLE, RIGHT}

    void setTitle(String title, Position position);

    void setOnLeftClickListener(View.OnClickListener listener);
}
