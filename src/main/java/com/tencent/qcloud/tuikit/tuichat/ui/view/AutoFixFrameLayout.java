/*
 * A LinearLayout that clips everything its children draw to a rounded rectangle covering its full
 * bounds. The corner radius is 8dp, converted to pixels once when the layout is constructed.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class AutoFixFrameLayout extends LinearLayout {

    /**
     * Corner radius in pixels, set by init from every constructor; for example, 8dp becomes 16px
     * at a display density of 2.0.
     */
    private float mRadius = 0;

    public AutoFixFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public AutoFixFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoFixFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private float dp2pxF(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        mRadius = dp2pxF(context, 8);
    }

    /**
     * Clipping happens here, so it affects only the children; the layout's own background is drawn
     * earlier and stays square. The path is rebuilt on each draw so it follows the current width
     * and height.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        RectF rect = new RectF();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, mRadius, mRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

}
