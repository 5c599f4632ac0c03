/*
 * Wraps BaseQuickAdapter item and item-child click listeners so that a click within the delay of
 * the last accepted one is dropped. The two wrappers keep their timestamps in top-level variables,
 * so one throttle is shared by every adapter that uses the same wrapper.
 */
package app.dialog2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

var lastItemClickTime = 0L

var lastItemChildClickTime = 0L

/**
 * 防抖item和item child点击
 */
fun BaseQuickAdapter<*, *>.throttleItemChildClick(
    delay: Long = 1000L,
    action: (adapter: BaseQuickAdapter<*, *>, View, Int) -> Unit
) {
    setOnItemChildClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        // A zero timestamp means no click has been accepted yet, so the first click always passes.
        if (now - lastItemChildClickTime < delay && lastItemChildClickTime != 0L) return@setOnItemChildClickListener
        lastItemChildClickTime = now
        action(adapter, view, position)
    }
}

fun BaseQuickAdapter<*, *>.throttleItemClick(
    delay: Long = 1000L,
    action: (adapter: BaseQuickAdapter<*, *>, View, Int) -> Unit
) {
    setOnItemClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - lastItemClickTime < delay && lastItemClickTime != 0L) return@setOnItemClickListener
        lastItemClickTime = now
        action(adapter, view, position)
    }
}
