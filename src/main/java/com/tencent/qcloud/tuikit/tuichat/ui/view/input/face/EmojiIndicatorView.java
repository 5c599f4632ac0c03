/*
 * A row of small round dots, one per face page. init(count) rebuilds the dots, and
 * playTo(position) recolours them so that only the dot at position is dark.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Dots under the face pages; the dot of the shown page is dark.
 */
public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void init(int count) {
        removeAllViews();
        // Each dot is 6 dp with half that as a margin on each side. For example, density 3 gives
        // 18 px dots placed 36 px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, lp);
        }
        // Marks the first page as shown; with count 0 there are no dots and this does nothing.
        playTo(0);
    }

    public void playTo(int position) {
        // Each call gives every dot a new drawable; a position outside 0..count-1 leaves all dots
        // light.
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
