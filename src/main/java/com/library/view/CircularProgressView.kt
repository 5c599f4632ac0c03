/*
 * Draws a full grey circle with a white arc over it, starting at twelve o'clock and sweeping
 * clockwise in proportion to progress. Setting progress clamps the value and redraws the view.
 */
package com.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Download progress of a preview page: a grey ring with a white arc for 0..100 percent. */
class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var progress = 0
        set(value) { field = value.coerceIn(0, 100); invalidate() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6 * resources.displayMetrics.density }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke keeps the 6dp line inside the view bounds; without it the
        // outer half of the ring would be clipped.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.GRAY
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.WHITE
        // For example, progress 25 sweeps 360f * 25 / 100 = 90 degrees, a quarter circle.
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
    }
}
