/*
 * Binds each MessageMoreItemMenuBean to one row of item_message_more_menu: its text goes to
 * tv_text and its icon to iv_icon through FastImageView.setImage. The adapter keeps no state of
 * its own.
 */
package com.android.twines.ui.adapter.message

import android.widget.TextView

import com.android.twines.R
import com.android.twines.data.model.bean.message.MessageMoreItemMenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class MessageMoreMenuAdapter :
    BaseQuickAdapter<MessageMoreItemMenuBean, BaseViewHolder>(R.layout.item_message_more_menu) {
    override fun convert(holder: BaseViewHolder, item: MessageMoreItemMenuBean) {
        holder.getView<TextView>(R.id.tv_text).text = item.text
        holder.getView<FastImageView>(R.id.iv_icon).setImage(item.icon)
    }
}
