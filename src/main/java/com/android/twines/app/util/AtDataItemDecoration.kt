package com.android.twines.app.util

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider of the @-member picker. While the header row ("all members") shows, it is drawn without
 * a divider under it; the member rows keep theirs.
 */
class AtDataItemDecoration(context: Context?) : DataItemDecoration(context, 0) {
    var headerVisible = true

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!headerVisible || parent.childCount == 0 || parent.getChildAdapterPosition(parent.getChildAt(0)) != 0) {
            super.onDraw(c, parent, state)
            return
        }
        c.save()
        c.clipRect(0, parent.getChildAt(0).bottom + parent.resources.displayMetrics.density.toInt() + 1, parent.width, parent.height)
        super.onDraw(c, parent, state)
        c.restore()
    }
}
