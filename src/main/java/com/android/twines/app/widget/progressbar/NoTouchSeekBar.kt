/*
 * Seek bar that ignores every touch, so only code changes its progress.
 */
package com.android.twines.app.widget.progressbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/** A seek bar that only shows progress (the start page's download bar): touches do not move it. */
class NoTouchSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs) {
    /**
     * Returning false without handling leaves the touch unused; the lint warning about a missing
     * performClick is suppressed for it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
