// Stand-in for XPopup (com.github.li-xiaojun:XPopup) BottomPopupView: the impl layout sits at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override
    protected int[] implPosition(int width, int height, int w, int h) { return new int[]{(width - w) / 2, height - h}; }
}
