/*
 * Draws one circle centred in the view, filled or outlined, using a single Paint. Each constructor
 * passes its attribute set to applyAttributes, which puts the colour into that Paint. onDraw only
 * switches the paint style, so setDotColor and setIsHollow just change state and ask for a redraw.
 */
package com.android.twines.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.android.twines.R

/**
 * A small coloured dot - either a filled in circle, or a hollow circle.
 */
class ColoredDotView : View {
    private var dotColor = context.getColor(R.color.c_FE8280)
    private val paint = Paint()
    var hollow = false

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    fun applyAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ColoredDotView)
        // Index 0 is the first attribute of the styleable. When it is absent the colour becomes 0,
        // which replaces the resource colour the field started with.
        dotColor = a.getColor(0, 0)
        a.recycle()
        paint.color = dotColor
    }

    override fun onDraw(canvas: Canvas) {
        if (hollow) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 4f
        } else {
            paint.style = Paint.Style.FILL
        }
        // The radius comes from the width alone, less 2 px, so half of the 4 px stroke stays
        // inside the view. For example, a width of 20 gives a radius of 8, and the outline then
        // reaches out to 10.
        val radius = width / 2f - 2
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }

    fun setDotColor(dotColor: Int) {
        this.dotColor = dotColor
        paint.color = dotColor
        invalidate()
    }

    fun setIsHollow(isHollow: Boolean) {
        hollow = isHollow
        invalidate()
    }
}
