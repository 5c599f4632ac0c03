/*
 * Hooks a scroll listener onto one RecyclerView. page holds the settled page and dragStartPage the
 * page a drag began on. When scrolling stops, the offset is compared with the start page. Either a
 * smooth scroll to the target page's start follows, whose own idle event then reports the page, or
 * the page is reported at once.
 */
package com.android.twines.app.widget.horizontalPage

import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a horizontally scrolling RecyclerView move a whole page (its width) at a time: after a
 * drag or fling it settles on the nearest page and reports the page index.
 */
class PagingScrollHelper {
    private var recyclerView: RecyclerView? = null
    private var listener: ((Int) -> Unit)? = null
    private var page = 0
    private var dragStartPage = 0
    /** Page the list shows first, applied by updateLayoutManager. */
    var startPosition = 0

    fun setUpRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Before layout the width is 0 and the event is ignored.
                val w = rv.width.takeIf { it > 0 } ?: return
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) dragStartPage = page
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val offset = rv.computeHorizontalScrollOffset()
                // A drag of more than a quarter page moves on to the next page in its direction.
                val target = when {
                    // With width 1000 and a drag from page 2 that stops at 2300, 300 > 250, so the
                    // target is page 3 and 700 px more are scrolled.
                    offset - dragStartPage * w > w / 4 -> dragStartPage + 1
                    dragStartPage * w - offset > w / 4 -> dragStartPage - 1
                    else -> dragStartPage
                }
                if (offset != target * w) rv.smoothScrollBy(target * w - offset, 0) else select(target)
            }
        })
    }

    fun setOnPageChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun select(p: Int) {
        // Unchanged pages are not reported, so repeated idle events call the listener once.
        if (p == page) return
        page = p
        listener?.invoke(p)
    }

    fun updateLayoutManager() {
        scrollToPosition(startPosition)
    }

    fun scrollToPosition(page: Int) {
        val rv = recyclerView ?: return
        // Posted so it runs after layout, when the width is known; it jumps to the page without
        // animation.
        rv.post { rv.scrollBy(page * rv.width - rv.computeHorizontalScrollOffset(), 0); select(page) }
    }
}
