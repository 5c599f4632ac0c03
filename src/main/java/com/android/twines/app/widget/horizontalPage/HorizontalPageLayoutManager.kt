/*
 * Pages lie side by side, and offsetX is the only scroll state. Both layout and scrolling
 * recompute every cell's rectangle from it. They attach only the cells that overlap the visible
 * width, scrapping all others first.
 */
package com.android.twines.app.widget.horizontalPage

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in horizontal pages of rows x columns cells, filled row by row; each page is as
 * wide as the RecyclerView.
 */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {
    private var offsetX = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    private fun pageWidth() = width - paddingLeft - paddingRight

    /**
     * Ceiling division: 10 items on 2 x 4 pages give (10 + 7) / 8 = 2 pages, and 0 items give 0.
     */
    fun pageCount() = (itemCount + rows * columns - 1) / (rows * columns)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0 || state.isPreLayout) return
        // Clamping keeps the offset valid after the item count or the size changes, for example
        // when the last page disappears.
        offsetX = offsetX.coerceIn(0, maxOffset())
        layoutVisible(recycler)
    }

    /**
     * The start of the last page; never negative, even with 0 pages.
     */
    private fun maxOffset() = ((pageCount() - 1) * pageWidth()).coerceAtLeast(0)

    private fun layoutVisible(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val cellW = pageWidth() / columns
        val cellH = (height - paddingTop - paddingBottom) / rows
        for (i in 0 until itemCount) {
            val page = i / (rows * columns)
            val cell = i % (rows * columns)
            // With 2 rows, 4 columns, a page width of 800 and no padding, item 13 is on page 1 in
            // cell 5, so column 1 and row 1, and left = 800 + 200 - offsetX.
            val left = paddingLeft + page * pageWidth() + cell % columns * cellW - offsetX
            // Cells lying wholly left of the view, or starting at or beyond its right edge, are
            // never fetched from the recycler.
            if (left + cellW <= 0 || left >= width) continue
            val top = paddingTop + cell / columns * cellH
            val view: View = recycler.getViewForPosition(i)
            addView(view)
            // Passing the rest of the page as used width leaves cellW of width for the child.
            measureChildWithMargins(view, pageWidth() - cellW, height - cellH)
            layoutDecorated(view, left, top, left + cellW, top + cellH)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Only the clamped distance is applied and returned; at either end it is smaller than dx,
        // which tells RecyclerView that the edge was reached.
        val moved = (offsetX + dx).coerceIn(0, maxOffset()) - offsetX
        offsetX += moved
        layoutVisible(recycler)
        return moved
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX
    /**
     * Offset, range and extent are all in pixels of the page strip; PagingScrollHelper reads the
     * offset through the RecyclerView to find the current page.
     */
    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pageCount() * pageWidth()
    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageWidth()
}
