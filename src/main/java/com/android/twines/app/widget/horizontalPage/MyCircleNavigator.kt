/*
 * View that measures itself to fit circleCount circles, draws them outlined, and then draws one
 * filled circle at current plus the scroll fraction. MagicIndicator callbacks update current and
 * offset. onPageScrolled does so only while followTouch is on; onPageSelected always does, and
 * also resets the fraction to 0. Setters that change size call requestLayout, while colour and
 * stroke setters only redraw.
 */
package com.android.twines.app.widget.horizontalPage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * Page dots for a MagicIndicator: circleCount outlined circles in a row, the current page's circle
 * filled with the selected colour. With followTouch the filled circle slides along while scrolling.
 */
class MyCircleNavigator(context: Context) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleCount = 0
    private var radius = 0
    private var strokeWidth = 1
    private var circleColor = Color.GRAY
    private var selectCircleColor = Color.BLACK
    private var followTouch = true
    private var current = 0
    private var offset = 0f

    fun setFollowTouch(followTouch: Boolean) { this.followTouch = followTouch }
    fun setCircleCount(count: Int) { circleCount = count; requestLayout() }
    fun setStrokeWidth(width: Int) { strokeWidth = width; invalidate() }
    fun setCircleColor(color: Int) { circleColor = color; invalidate() }
    fun setRadius(radius: Int) { this.radius = radius; requestLayout() }
    fun setSelectCircleColor(color: Int) { selectCircleColor = color; invalidate() }

    /** Centre distance of two neighbouring circles: the diameter plus a gap of one diameter. */
    private val step get() = radius * 4 + strokeWidth * 2

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width runs from the first centre to the last, plus one diameter and the stroke: 3
        // circles of radius 4 with stroke 1 give 2 * 18 + 8 + 2 = 46 px.
        val w = if (circleCount > 0) (circleCount - 1) * step + radius * 2 + strokeWidth * 2 else 0
        setMeasuredDimension(resolveSize(w + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(radius * 2 + strokeWidth * 2 + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (circleCount <= 0) return
        val cy = height / 2f
        // Centres the row of circles horizontally; startX is the centre of the first circle.
        val startX = (width - ((circleCount - 1) * step + radius * 2)) / 2f + radius
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth.toFloat()
        paint.color = circleColor
        for (i in 0 until circleCount) canvas.drawCircle(startX + i * step, cy, radius.toFloat(), paint)
        paint.style = Paint.Style.FILL
        paint.color = selectCircleColor
        // Halfway from page 1 to page 2 (offset 0.5), the filled circle sits 1.5 steps right of
        // the first one; without followTouch it stays on current.
        val position = if (followTouch) current + offset else current.toFloat()
        canvas.drawCircle(startX + position * step, cy, radius.toFloat(), paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!followTouch) return
        current = position
        offset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        current = position
        offset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onAttachToMagicIndicator() {}
    override fun onDetachFromMagicIndicator() {}
    /**
     * The count may have changed, so both the size and the drawing are redone.
     */
    override fun notifyDataSetChanged() { requestLayout(); invalidate() }
}
