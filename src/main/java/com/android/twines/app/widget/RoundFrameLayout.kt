/*
 * Clips everything its children draw to a rounded rectangle the size of the layout. The
 * constructor sets one shared radius and four per-corner radii, each to 8 dp converted by dp2px.
 * dispatchDraw builds a path from the shared radius when it is positive, and from the four corner
 * values otherwise. It clips the canvas to that path and only then lets FrameLayout draw the
 * children.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.lang.ref.WeakReference

class RoundFrameLayout : FrameLayout {

    /**
     * Weak reference to the constructing context, read back once in the constructor to convert dp
     * values.
     */
    val mContext: WeakReference<Context>

    private var radius = 0

    private var cornerTopLeft= 0

    private var cornerTopRight = 0

    private var cornerBottomRight= 0

    private var cornerBottomLeft= 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = WeakReference(context)
        val context = mContext.get()
        if (context != null) {
            radius = context.dp2px(8)
            cornerTopLeft = context.dp2px(8)
            cornerTopRight = context.dp2px(8)
            cornerBottomRight = context.dp2px(8)
            cornerBottomLeft = context.dp2px(8)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val rect: RectF
        // A positive shared radius wins, so the per-corner fields are used only when radius is 0.
        if (radius > 0) {
            rect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
            path.addRoundRect(
                rect,
                radius.toFloat(),
                radius.toFloat(),
                Path.Direction.CW
            )
        } else {
            rect = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
            // The array holds an x/y radius pair for each corner, clockwise from top left, so each
            // corner value appears twice.
            path.addRoundRect(
                rect, floatArrayOf(
                    cornerTopLeft.toFloat(),
                    cornerTopLeft.toFloat(),
                    cornerTopRight.toFloat(),
                    cornerTopRight.toFloat(),
                    cornerBottomRight.toFloat(),
                    cornerBottomRight.toFloat(),
                    cornerBottomLeft.toFloat(),
                    cornerBottomLeft.toFloat()
                ), Path.Direction.CW
            )
            // This sets anti-aliasing and bitmap filtering for drawing through this canvas, and
            // only on the per-corner branch.
            canvas.drawFilter = PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
        }
        // The clip has to be set before super.dispatchDraw, so that the children's drawing is cut
        // to the rounded outline.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
