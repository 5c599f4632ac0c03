/*
 * Shows group members in the contacts layout, binding only each member's avatar from its avatar
 * and head URL fields.
 */
package com.android.twines.ui.adapter.friend

import android.annotation.SuppressLint
import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterContactsBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SelectGroupUserAdapter : BaseAdapter<SGroupUserInfoBean, AdapterContactsBinding>(R.layout.adapter_contacts) {
    /**
     * Each position gets a unique view type, so holders are not shared across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterContactsBinding>, item: SGroupUserInfoBean) {
        holder.dataBinding?.apply {
            imgHeader.setAvatar(item.avatar,item.headUrl)
        }
    }
}
