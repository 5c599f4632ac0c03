/*
 * Draws a vertical list's divider drawable under each visible child, spanning from the parent's
 * left padding to its right padding. The last child's divider is left out unless it would reach
 * past the list's bottom edge.
 */
package com.android.twines.ui.adapter.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class CustomDividerItemDecoration(context: Context) :
    DividerItemDecoration(context, VERTICAL) {
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = drawable
        if (drawable != null && parent.layoutManager != null) {
            drawDividers(c, parent, drawable)
        }
    }

    fun drawDividers(c: Canvas, parent: RecyclerView, divider: Drawable) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight
            // Example: list height 1000 and divider 2 px. A last child ending at 980 gives bottom
            // 982, so no divider is drawn; one ending at 1000 gives 1002, so it is drawn.
            if (i < childCount - 1 ||
                (i == childCount - 1 && bottom > parent.height)
            ) {
                divider.setBounds(left, top, right, bottom)
                divider.draw(c)
            }
        }
    }
}
