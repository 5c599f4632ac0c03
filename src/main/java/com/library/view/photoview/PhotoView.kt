/*
 * Keeps zoom and pan as three numbers (scale, tx, ty) and rebuilds the image matrix from them in
 * apply(): the drawable is fitted to the view, multiplied by scale, centred, then shifted by the
 * pan. Both gesture detectors see every touch. While zoomed, the view asks its parent not to
 * intercept, so panning does not page the pager or start drag-to-close.
 */
package com.library.view.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Animated-image viewer of a preview page (GIF/WebP drawables): pinch zoom between [minimumScale] and
 * [maximumScale], drag while zoomed, double tap toggles zoom; a single tap goes to the click listener.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var minimumScale = 1f
    var maximumScale = 3f
    private var zoomDuration = 200
    /**
     * Relative to the fit-to-view size: 1 means the whole drawable fits inside the view.
     */
    private var scale = 1f
    private var tx = 0f
    private var ty = 0f

    fun setZoomTransitionDuration(ms: Int) { zoomDuration = ms }

    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            // For example, scale 2 with a factor of 2 gives 4, which is clamped to a maximumScale
            // of 3.
            zoom((scale * d.scaleFactor).coerceIn(minimumScale, maximumScale)); return true
        }
    })
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent) = performClick()
        // A zoomed image goes back to minimumScale; an unzoomed one goes to the midpoint, for
        // example (1 + 3) / 2 = 2.
        override fun onDoubleTap(e: MotionEvent): Boolean { zoom(if (scale > minimumScale) minimumScale else (minimumScale + maximumScale) / 2); return true }
        override fun onLongPress(e: MotionEvent) { performLongClick() }
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            // At minimum scale there is nothing to pan, so the scroll is left unconsumed.
            if (scale <= minimumScale) return false
            // Subtracts because GestureDetector reports scroll distances as the previous position
            // minus the current one.
            tx -= dx; ty -= dy; apply(); return true
        }
    })

    private fun zoom(s: Float) {
        scale = s
        // Clearing the pan at minimum scale re-centres a zoomed-out image.
        if (s <= minimumScale) { tx = 0f; ty = 0f }
        apply()
    }

    private fun apply() {
        // The MATRIX scale type is needed, or the imageMatrix set below would be ignored.
        scaleType = ScaleType.MATRIX
        val d = drawable ?: return
        // For example, a 1000x500 drawable in a 500x500 view fits at min(0.5, 1) = 0.5, and at
        // scale 2 that becomes 1.0. The centring offsets are then (500-1000)/2 = -250 and
        // (500-500)/2 = 0, before the pan is added.
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight) * scale
        imageMatrix = Matrix().apply {
            postScale(fit, fit)
            postTranslate((width - d.intrinsicWidth * fit) / 2 + tx, (height - d.intrinsicHeight * fit) / 2 + ty)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaler.onTouchEvent(event)
        gestures.onTouchEvent(event)
        // Re-evaluated on every event, so once zoom returns to minimum the parent may intercept
        // again.
        parent?.requestDisallowInterceptTouchEvent(scale > minimumScale)
        // Always consuming the event keeps the rest of the gesture coming to the detectors.
        return true
    }
}
