/*
 * Lists groups with their avatars and names. While searchKey is non-empty, the matching part of
 * each name is highlighted in red via matcherSearchText. Changing searchKey redraws nothing by
 * itself, so callers must refresh the list.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.AdapterGroupListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class GroupListAdapter :
    BaseQuickAdapter<SGroupInfoBean, BaseDataBindingHolder<AdapterGroupListBinding>>(R.layout.adapter_group_list) {
    var searchKey = ""
    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupListBinding>,
        item: SGroupInfoBean
    ) {
        val binding = holder.dataBinding ?: return

        binding.imgHeader.setGroupImageHeaderUrl(item.groupAvatar)

        // An empty key skips highlighting and shows the plain name.
        if (searchKey.isEmpty()) {
            binding.tvName.text = item.groupName
        } else {
            binding.tvName.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F), item.groupName, searchKey
            )
        }
    }
}
