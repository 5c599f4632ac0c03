/*
 * A FrameLayout that limits the width it is offered to 70% of the display width, then measures as
 * usual.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Message body frame no wider than 70% of the screen.
 */
public class MaxWidthFrameLayout extends FrameLayout {
    public MaxWidthFrameLayout(Context context) {
        super(context);
    }

    public MaxWidthFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, a 1080 px wide display gives a limit of 756. A width spec of 1080 becomes
        // 756 with the same mode, while a spec of 700 is left unchanged.
        int max = (int) (getResources().getDisplayMetrics().widthPixels * 0.7f);
        if (View.MeasureSpec.getSize(widthMeasureSpec) > max) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
