/*
 * Draws page-indicator dots, one per item, and marks the dot at selectedIndex as selected; items
 * are expected to be Int values.
 */
package com.android.twines.ui.adapter.me

import android.view.View
import com.android.twines.R
import com.android.twines.databinding.AdapterIndicatorBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IndicatorAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_indicator) {

    /**
     * Starts on the first dot. The setter redraws the previous and the new index, so only those
     * two dots rebind.
     */
    var selectedIndex = 0
        set(value) {
            notifyItemChanged(field)
            field = value
            notifyItemChanged(field)
        }

    /**
     * Builds data-binding holders so that convert can cast each holder back to
     * BaseDataBindingHolder.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<AdapterIndicatorBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindCursor(holder as BaseDataBindingHolder<AdapterIndicatorBinding>, item as Int)
    }

    fun bindCursor(holder: BaseDataBindingHolder<AdapterIndicatorBinding>, item: Int) {
        holder.dataBinding?.let {
            // The item value is unused; selection depends only on the holder's position.
            it.cursor.isSelected = selectedIndex == holder.adapterPosition
        }
    }

}
