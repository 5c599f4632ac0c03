/*
 * Shows selectable user states in a grid. The item at currentPosition gets the highlighted stroke
 * background and all others get the plain one. Items in the last group of three lose their bottom
 * margin.
 */
package com.android.twines.ui.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.R
import com.android.twines.data.model.bean.home.UserStatusBean
import com.android.twines.databinding.ItemSetStateBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * currentPosition is the highlighted index. Changing it does not redraw anything, so the caller
 * must notify the affected items itself.
 */
class SetStateAdapter(var currentPosition: Int = 0) : BaseQuickAdapter<UserStatusBean, SetStateAdapter.ItemVH>() {
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: UserStatusBean?) {
        if (item == null) return
        holder.binding.tvState.text = item.statusName
        holder.binding.ivState.setImage(item.imageName)
        if (currentPosition == position) {
            holder.binding.clStatusBg.setBackgroundResource(R.drawable.bg_ffffff_12_stroke_b3835f)
        } else {
            holder.binding.clStatusBg.setBackgroundResource(R.drawable.bg_ffffff_12_stroke_f3eae4)
        }
        // Groups positions by three. With 7 items, position 6 gives 6/3 = 2, which equals 7/3 = 2,
        // so its bottom margin becomes 0, while positions 3 to 5 give 1 and keep their margin. The
        // cast requires the list to use a GridLayoutManager.
        if (position / 3 == itemCount / 3) {
            (holder.binding.llRoot.layoutParams as GridLayoutManager.LayoutParams).bottomMargin = 0
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemSetStateBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * Holder that keeps the inflated binding for the bind method.
     */
    class ItemVH(val binding: ItemSetStateBinding) : RecyclerView.ViewHolder(binding.root)
}
