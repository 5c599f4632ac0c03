/*
 * Binds forward-preview rows by loading only the avatar. Groups use the group-avatar loader and
 * users the personal one, both on the same img_header view.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView

class ForwardUserAdapter :
    BaseQuickAdapter<ForwardUserBean, BaseViewHolder>(R.layout.adapter_forward_dialog) {


    override fun convert(holder: BaseViewHolder, item: ForwardUserBean) {
        if (item.isGroup) {
            val view: FastImageView = holder.getView(R.id.img_header)
            view.setGroupImageHeaderUrl(item.avatar)
        } else {
            val view: FastImageView = holder.getView(R.id.img_header)
            view.setImageHeaderUrl(item.avatar)
        }
    }
}
