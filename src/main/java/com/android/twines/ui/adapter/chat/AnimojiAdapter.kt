/*
 * Shows animoji items in a grid, keeps one selected position and gives the selected cell its own
 * background. The first row is special: it shows the group view and hides the icon.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.databinding.ItemAnimojiBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.faceunity.nama.entity.AnimojiItem

class AnimojiAdapter :
    BaseQuickAdapter<AnimojiItem, BaseDataBindingHolder<ItemAnimojiBinding>>(R.layout.item_animoji) {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition: Int = 0
    override fun convert(holder: BaseDataBindingHolder<ItemAnimojiBinding>, item: AnimojiItem) {
        holder.dataBinding?.group?.visibility =
            if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
        holder.dataBinding?.ivGift?.let {
            it.setImageResource(item.iconRes)
            it.visibility = if (holder.layoutPosition == 0) View.GONE else View.VISIBLE
        }

        if (selectedPosition == holder.layoutPosition) {
            holder.dataBinding?.clContent?.setBackgroundResource(R.drawable.bg_item_animoji_selected)
        } else {
            holder.dataBinding?.clContent?.setBackgroundResource(R.drawable.bg_item_animoji_unselected)
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Every row must be rebound so the old selected row loses its highlight as well as the new
        // one gaining it.
        notifyDataSetChanged()
    }
}
