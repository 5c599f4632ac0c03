/*
 * Wraps both touch entry points of ViewPager in a catch for IllegalArgumentException. When one is
 * thrown, the event is reported as unhandled and the pager goes on with the next event.
 */
package com.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** ViewPager of the preview: a zoomed child's multi-touch can make the pager's intercept throw; that touch is then ignored. */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent) = try { super.onInterceptTouchEvent(ev) } catch (e: IllegalArgumentException) { false }
    override fun onTouchEvent(ev: MotionEvent) = try { super.onTouchEvent(ev) } catch (e: IllegalArgumentException) { false }
}
