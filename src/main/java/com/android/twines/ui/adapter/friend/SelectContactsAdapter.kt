/*
 * Shows friend contacts with their avatar and nickname in the shared contacts layout.
 */
package com.android.twines.ui.adapter.friend

import android.annotation.SuppressLint
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.databinding.AdapterContactsBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SelectContactsAdapter : BaseAdapter<FriendInfoBean, AdapterContactsBinding>(R.layout.adapter_contacts) {
    /**
     * Returning the position makes every row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterContactsBinding>, item: FriendInfoBean) {
        holder.dataBinding?.apply {
            // Both the avatar and the head URL are passed, and the view chooses between them.
            imgHeader.setAvatar(item.avatar,item.headUrl)
            tvName.text = item.nickName
        }
    }
}
