// Stand-in for XPopup (com.github.li-xiaojun:XPopup) BubbleAttachPopupView: the impl layout, on a rounded bubble
// background, is placed under the anchor view (above it when there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private int arrowWidth, arrowHeight, bubbleRadius, bubbleShadowColor, bubbleBgColor = Color.WHITE;

    public BubbleAttachPopupView(Context context) { super(context); }

    public BubbleAttachPopupView setArrowWidth(int px) { arrowWidth = px; return this; }

    public BubbleAttachPopupView setArrowHeight(int px) { arrowHeight = px; return this; }

    public BubbleAttachPopupView setBubbleRadius(int px) { bubbleRadius = px; return this; }

    public BubbleAttachPopupView setBubbleShadowColor(int color) { bubbleShadowColor = color; return this; }

    public BubbleAttachPopupView setBubbleBgColor(int color) { bubbleBgColor = color; return this; }

    /**
     * This stub draws no arrow, only a rounded background with an optional one-pixel outline, and
     * arrowHeight is just a gap; XPopup's bubble draws an arrow pointing at the anchor view.
     */
    @Override
    protected void onShow() {
        super.onShow();
        View impl = getPopupImplView();
        if (impl == null) return;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bubbleBgColor);
        bg.setCornerRadius(bubbleRadius);
        if (Color.alpha(bubbleShadowColor) != 0) bg.setStroke(1, bubbleShadowColor);
        impl.setBackground(bg);
    }

    @Override
    protected int[] implPosition(int width, int height, int w, int h) {
        View a = popupInfo.atView;
        if (a == null) return super.implPosition(width, height, w, h);
        int[] me = new int[2], at = new int[2];
        getLocationOnScreen(me);
        a.getLocationOnScreen(at);
        int x = at[0] - me[0] + popupInfo.offsetX, top = at[1] - me[1];
        int y = top + a.getHeight() + arrowHeight + popupInfo.offsetY;
        if (y + h > height && top - h - arrowHeight - popupInfo.offsetY >= 0) y = top - h - arrowHeight - popupInfo.offsetY;
        x = Math.max(0, Math.min(x, width - w));
        return new int[]{x, Math.max(0, Math.min(y, height - h))};
    }
}
