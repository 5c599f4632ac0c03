/*
 * Shows chat history per contact, with avatar, nickname and formatted data size, plus a check icon
 * driven by a set of selected positions. selectAll, toggleSelection and clearSelection change that
 * set and trigger rebinds, and convert reads it to pick each row's icon.
 */
package com.android.twines.ui.adapter.me

import app.util.FileSizeUtils
import com.android.twines.R
import com.android.twines.data.model.ChatHistoryBean
import com.android.twines.databinding.ItemChatHistoryClearBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 管理聊天历史记录适配器
 */
class ManageChatHistoryAdapter : BaseQuickAdapter<ChatHistoryBean, BaseDataBindingHolder<ItemChatHistoryClearBinding>>(R.layout.item_chat_history_clear) {

    // 选中的项目位置集合
    val selectedPositions = mutableSetOf<Int>()

    override fun convert(holder: BaseDataBindingHolder<ItemChatHistoryClearBinding>, item: ChatHistoryBean) {
        // 设置选中状态
        if (selectedPositions.contains(holder.adapterPosition)) {
            holder.dataBinding?.ivSelect?.setImage("me_setting_history_sel.png")
        } else {
            holder.dataBinding?.ivSelect?.setImage("me_setting_history_desel.png")
        }

        // 设置头像
        holder.dataBinding?.imgHeader?.setImageHeaderUrl(item.avatarUrl)

        // 设置昵称
        holder.dataBinding?.tvNickName?.text = item.nickName

        // 设置聊天数据大小
        holder.dataBinding?.tvDataSize?.text = FileSizeUtils.formatSize(item.chatDataSize.toFloat())
    }

    /**
     * 全选
     */
    fun selectAll() {
        // Adds every current index from 0 to size-1; an index already selected stays only once,
        // since this is a set.
        for (i in 0 until data.size) {
            selectedPositions.add(i)
        }
        // Full refresh, because any row's icon may change.
        notifyDataSetChanged()
    }

    /**
     * 切换选中状态
     */
    fun toggleSelection(position: Int) {
        // Toggling the same row twice returns it to its first state; only that row is redrawn.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        notifyItemChanged(position)
    }

    /**
     * 清除选中
     */
    fun clearSelection() {
        selectedPositions.clear()
        // Full refresh, because every previously checked row must show the unchecked icon again.
        notifyDataSetChanged()
    }
}
