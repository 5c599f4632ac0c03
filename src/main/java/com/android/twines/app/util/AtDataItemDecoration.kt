/*
 * Reuses the list divider with type 0 and sets headerVisible, so the row at adapter position 0
 * gets no line.
 */
package com.android.twines.app.util

import android.content.Context

/** Divider of the @-member picker; its header row ("all members") shows at first. */
class AtDataItemDecoration(context: Context?) : DataItemDecoration(context, 0) {
    init {
        headerVisible = true
    }
}
