/*
 * Lists heart helpers with name, avatar, help count, a translated action label and a gender and
 * age label. onCreateViewHolder inflates a view binding and wraps it in ItemVH, and
 * onBindViewHolder fills that binding from each item.
 */
package com.android.twines.ui.adapter.hearthelp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.data.model.bean.resp.HeartHelperBean
import com.android.twines.databinding.ItemHeartHelperBinding
import com.chad.library.adapter4.BaseQuickAdapter
import app.strings.LocalizationManager

class HeartHelperAdapter : BaseQuickAdapter<HeartHelperBean, HeartHelperAdapter.ItemVH>() {
    /**
     * Holds the binding so that binding can reach the views directly.
     */
    class ItemVH(val viewBinding: ItemHeartHelperBinding) : RecyclerView.ViewHolder(viewBinding.root)
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: HeartHelperBean?) {
        /**
         * A null item leaves the holder showing whatever it was last bound with.
         */
        item ?: return
        holder.viewBinding.tvName.text = item.nickName
        holder.viewBinding.ivAvatar.setImageHeaderUrl(item.avatar)
        /**
         * Shows the translated label, a colon and the count, for example label then ":5" for a
         * count of 5.
         */
        holder.viewBinding.tvHelpCount.text = "${LocalizationManager.translate("helped_count")}:${item.helpedCount}"
        holder.viewBinding.tvGo.text = LocalizationManager.translate("to_be_helped")
        /**
         * Gender and age go to one label view that renders both.
         */
        holder.viewBinding.vInfo.updateLabel(item.gender, item.age)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        // The view is not attached to the parent here, because RecyclerView attaches it itself.
        val binding = ItemHeartHelperBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }
}
