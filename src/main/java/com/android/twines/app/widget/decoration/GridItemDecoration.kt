/*
 * Gives every grid cell the same gap on its right and below, leaving the left and top edges to the
 * list's own padding.
 */
package com.android.twines.app.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** [space] px right of and below every grid cell; the caller pads the list's left edge by the same amount. */
class GridItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Left and top stay 0, so each gap between cells comes from one side only.
        outRect.set(0, 0, space, space)
    }
}
