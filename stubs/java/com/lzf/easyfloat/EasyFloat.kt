// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat, JitPack only): float windows kept by tag, added to the
// WindowManager as application overlays, draggable and snapped to a side border.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

fun interface OnInvokeView {
    fun invoke(view: View)
}

/** Float window callbacks, set through registerCallback { ... }. */
class FloatCallbacks {
    internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null
    internal var dismiss: (() -> Unit)? = null
    internal var touchEvent: ((View, MotionEvent) -> Unit)? = null

    fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) { createdResult = action }

    fun dismiss(action: () -> Unit) { dismiss = action }

    fun touchEvent(action: (view: View, event: MotionEvent) -> Unit) { touchEvent = action }
}

class EasyFloat {

    class Builder(context: Context) {
        private val context = context.applicationContext
        private var tag = DEFAULT_TAG
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var hasEditText = false
        private var dragEnable = true
        private var widthMatch = false
        private var heightMatch = false
        private var x = 0
        private var y = 0
        private var showPattern: ShowPattern? = null
        private var sidePattern: SidePattern? = null
        private var left = 0
        private var right = Int.MAX_VALUE
        private var top = 0
        private var bottom = Int.MAX_VALUE
        private val callbacks = FloatCallbacks()

        fun hasEditText(hasEditText: Boolean) = apply { this.hasEditText = hasEditText }
        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }
        fun setLocation(x: Int, y: Int) = apply { this.x = x; this.y = y }
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) =
            apply { this.widthMatch = widthMatch; this.heightMatch = heightMatch }
        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }
        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) =
            apply { this.layoutId = layoutId; this.invokeView = invokeView }
        fun setTag(tag: String?) = apply { this.tag = tag ?: DEFAULT_TAG }
        fun setBorder(left: Int = 0, top: Int = 0, right: Int = Int.MAX_VALUE, bottom: Int = Int.MAX_VALUE) =
            apply { this.left = left; this.top = top; this.right = right; this.bottom = bottom }
        fun registerCallback(builder: FloatCallbacks.() -> Unit) = apply { callbacks.builder() }

        /** Inflates the layout and adds it as an overlay; createResult reports the outcome. */
        @SuppressLint("ClickableViewAccessibility")
        fun show() {
            if (windows.containsKey(tag)) {
                callbacks.createdResult?.invoke(false, "Tag $tag already shown", null)
                return
            }
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val lp = WindowManager.LayoutParams().apply {
                // showPattern is never read, so every window is an application overlay that stays
                // up whatever the app's state. In EasyFloat, FOREGROUND hides the window while the
                // app is in the background.
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                format = PixelFormat.RGBA_8888
                gravity = Gravity.START or Gravity.TOP
                flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                    (if (hasEditText) 0 else WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                width = if (widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                height = if (heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
                x = this@Builder.x
                y = this@Builder.y
            }
            val window = FloatWindow(wm, lp)
            LayoutInflater.from(context).inflate(layoutId, window.view, true)
            invokeView?.invoke(window.view)
            // No overlay permission is checked or requested first, so without it addView throws
            // and createResult gets false. EasyFloat asks for the permission instead.
            try {
                wm.addView(window.view, lp)
            } catch (e: Exception) {
                callbacks.createdResult?.invoke(false, e.toString(), null)
                return
            }
            windows[tag] = window
            callbacks.createdResult?.invoke(true, null, window.view)
        }

        internal inner class FloatWindow(val wm: WindowManager, val lp: WindowManager.LayoutParams) {
            private var lastX = 0f
            private var lastY = 0f

            val view: FrameLayout = object : FrameLayout(context) {
                override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                    callbacks.touchEvent?.invoke(this, ev)
                    if (dragEnable) drag(ev)
                    return super.dispatchTouchEvent(ev)
                }
            }

            private fun drag(ev: MotionEvent) {
                when (ev.actionMasked) {
                    MotionEvent.ACTION_DOWN -> { lastX = ev.rawX; lastY = ev.rawY }
                    MotionEvent.ACTION_MOVE -> {
                        lp.x = (lp.x + (ev.rawX - lastX).toInt()).coerceIn(left, maxOf(left, right - view.width))
                        lp.y = (lp.y + (ev.rawY - lastY).toInt()).coerceIn(top, maxOf(top, bottom - view.height))
                        lastX = ev.rawX; lastY = ev.rawY
                        update()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (sidePattern != null) {
                        val screen = minOf(right, context.resources.displayMetrics.widthPixels)
                        lp.x = if (lp.x + view.width / 2 < (left + screen) / 2) left else screen - view.width
                        update()
                    }
                }
            }

            private fun update() = try { wm.updateViewLayout(view, lp) } catch (e: Exception) { }

            fun dismiss() {
                try { wm.removeView(view) } catch (e: Exception) { }
                callbacks.dismiss?.invoke()
            }
        }
    }

    companion object {
        private const val DEFAULT_TAG = "default"
        private val windows = HashMap<String, Builder.FloatWindow>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        /** Removes the window of [tag]; [force] is accepted for callers (there is no exit animation). */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            windows.remove(tag ?: DEFAULT_TAG)?.dismiss()
        }

        /** The window's root view (the inflated layout's parent), or null when none is shown under [tag]. */
        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = windows[tag ?: DEFAULT_TAG]?.view

        /** Makes a hidden window visible again. */
        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.view?.visibility = View.VISIBLE
        }
    }
}
