/*
 * Tracks the drag from the raw Y of the first touch. onInterceptTouchEvent records that Y on down
 * and takes over a single-finger move once it passes twice the touch slop; after that,
 * onTouchEvent moves every child by the offset and tells the listener. downY is shared by both
 * methods, so the intercept must see the down event for the offsets to be right.
 */
package com.library.view.helper

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Drag-to-close frame of a preview page: a vertical drag moves the content and reports the offset to
 * the listener (which fades the background); released beyond a quarter of the height it closes the
 * activity, else the content slides back.
 */
class FingerDragHelper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface OnAlphaChangeListener { fun onTranslationYChanged(event: MotionEvent?, translationY: Float) }

    private var listener: OnAlphaChangeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f

    fun setOnAlphaChangeListener(listener: OnAlphaChangeListener) { this.listener = listener }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // rawY is in screen coordinates, so moving the children does not shift this reference
            // point.
            MotionEvent.ACTION_DOWN -> downY = ev.rawY
            // Multi-touch never intercepts, which leaves pinch zoom to the child. For example,
            // with a slop of 8px the drag is taken once the finger moves more than 16px.
            MotionEvent.ACTION_MOVE -> if (ev.pointerCount == 1 && abs(ev.rawY - downY) > touchSlop * 2) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> move(ev, ev.rawY - downY)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Closes through onBackPressed only when the context is an Activity. For example,
                // on a 2000px tall view the release must be more than 500px from the start;
                // otherwise the content slides back to 0.
                if (abs(ev.rawY - downY) > height / 4 && context is Activity) (context as Activity).onBackPressed()
                else move(ev, 0f)
            }
        }
        // Returning true keeps the rest of the gesture coming to this frame once it has taken the
        // drag.
        return true
    }

    private fun move(ev: MotionEvent?, dy: Float) {
        // Moves the children rather than this frame, so the frame's own position and background
        // stay in place.
        for (i in 0 until childCount) getChildAt(i).translationY = dy
        listener?.onTranslationYChanged(ev, dy)
    }
}
