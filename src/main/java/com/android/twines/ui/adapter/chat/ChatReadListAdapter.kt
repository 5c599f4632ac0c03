/*
 * Fills each read-receipt row with the user's avatar and a display name.
 */
package com.android.twines.ui.adapter.chat

import android.widget.TextView
import com.android.twines.R
import com.android.twines.data.model.bean.chat.ReadListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class ChatReadListAdapter : BaseQuickAdapter<ReadListBean, BaseViewHolder>(R.layout.item_chat_read) {
    override fun convert(holder: BaseViewHolder, item: ReadListBean) {
        holder.getView<FastImageView>(R.id.ivAvatar).setImageHeaderUrl(item.avatar)
        // The alias is used when it is not empty; a null or empty userAlias falls back to
        // nickName, so an alias of "" shows the nickname.
        holder.getView<TextView>(R.id.tv_nick_name).text=if (item.userAlias.isNullOrEmpty()) item.nickName else item.userAlias
    }
}
