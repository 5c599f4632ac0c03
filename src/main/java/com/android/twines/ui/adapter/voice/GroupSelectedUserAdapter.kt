/*
 * Shows the chosen users as a row of avatars, binding only each item's avatar URL. It has no
 * names, selection state or click handling.
 */
package com.android.twines.ui.adapter.voice

import android.annotation.SuppressLint
import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupSelectedUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 被选中的用户列表
 */

class GroupSelectedUserAdapter :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupSelectedUserBinding>>(R.layout.adapter_group_selected_user) {


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupSelectedUserBinding>,
        item: SGroupUserInfoBean
    ) {
        // If the holder has no data binding, the row is left as it was.
        val binding = holder.dataBinding
        if (null != binding) {
            binding.imgHeader.setImageHeaderUrl(item.avatar)
        }
    }
}
