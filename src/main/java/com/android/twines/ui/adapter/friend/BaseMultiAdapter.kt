/*
 * Multi-type adapter base that keeps a select-mode flag and a selected position, starting at false
 * and -1, for subclasses; its own convert binds nothing.
 */
package com.android.twines.ui.adapter.friend

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiAdapter<T : MultiItemEntity>(list: MutableList<T>) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(list) {
    var selectMode: Boolean = false
    var selectedPosition: Int = -1
    override fun convert(holder: BaseViewHolder, item: T) {
    }
}
