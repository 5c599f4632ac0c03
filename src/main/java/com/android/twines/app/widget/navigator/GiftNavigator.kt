/*
 * Draws circleCount filled dots of 3 dp radius, spaced four radii apart and centred in the view.
 * Only onPageSelected changes which dot takes the selected colour; scroll progress is ignored.
 */
package com.android.twines.app.widget.navigator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/** MagicIndicator navigator drawing one dot per page, the selected page's dot in its own colour. */
class GiftNavigator(context: Context?) : View(context), IPagerNavigator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var circleCount = 0
    private var selected = 0
    /**
     * Both colours start as 0, fully transparent, until they are set.
     */
    private var normalColor = 0
    private var selectedColor = 0
    private val radius = 3 * resources.displayMetrics.density

    fun setCircleCount(count: Int) { circleCount = count; invalidate() }
    fun setNormalCircleColor(color: Int) { normalColor = color; invalidate() }
    fun setSelectedCircleColor(color: Int) { selectedColor = color; invalidate() }

    override fun onDraw(canvas: Canvas) {
        val gap = radius * 4
        // First centre: 3 dots of radius 6 px give a gap of 24, so x = (width - 48) / 2.
        var x = (width - gap * (circleCount - 1)) / 2f
        for (i in 0 until circleCount) {
            paint.color = if (i == selected) selectedColor else normalColor
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += gap
        }
    }

    override fun onPageSelected(position: Int) { selected = position; invalidate() }
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onAttachToMagicIndicator() {}
    override fun onDetachFromMagicIndicator() {}
    override fun notifyDataSetChanged() { invalidate() }
}
