/*
 * Draws a thin rectangle under each visible child of a RecyclerView except the bottom visible
 * child, in the list's padded width. While headerVisible is set, it also skips the top child when
 * that child is adapter position 0. Subclasses differ only in the type they carry and whether they
 * set headerVisible.
 */
package com.android.twines.app.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Thin divider under every row of the contact lists (friend list, pickers, blacklist) except the last one.
 * type is the list's FriendFragmentType (or an orientation), kept for callers that tell lists apart.
 */
open class DataItemDecoration(context: Context?, val type: Int) : RecyclerView.ItemDecoration() {
    /**
     * ARGB colour: black at alpha 0x1A.
     */
    private val paint = Paint().apply { color = 0x1A000000 }
    /**
     * Half a dp, but never under 1 px: at density 1.5 this gives 0.75 and so 1 px, and at density
     * 3 it gives 1.5 px.
     */
    private val height = ((context?.resources?.displayMetrics?.density ?: 1f) * 0.5f).coerceAtLeast(1f)
    /** While set, the list's first row (its header) gets no divider. */
    var headerVisible = false

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The first row is skipped only while the top child really is adapter position 0; once the
        // header scrolls off, the first visible row gets its line again.
        val skipFirst = headerVisible && parent.childCount > 0 && parent.getChildAdapterPosition(parent.getChildAt(0)) == 0
        // The range stops before childCount - 1, so the bottom visible child never gets a line;
        // with no children the range is empty.
        for (i in (if (skipFirst) 1 else 0) until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), child.bottom + height, paint)
        }
    }
}

/** The friend list's divider (same drawing; the header row is a child like the others). */
class DataItemDecoration1(context: Context?, type: Int) : DataItemDecoration(context, type)
