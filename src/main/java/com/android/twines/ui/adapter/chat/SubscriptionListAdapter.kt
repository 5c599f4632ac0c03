/*
 * Binds subscription rows with the avatar and name. When keyword is non-empty, the name is built
 * by matcherSearchText with color_EE3F3F so that keyword matches stand out. setKeyword only stores
 * the value and rows change on their next bind, so callers must notify the adapter.
 */
package com.android.twines.ui.adapter.chat

import com.android.twines.R
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.AdapterGroupListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class SubscriptionListAdapter :
    BaseQuickAdapter<SGroupInfoBean, BaseDataBindingHolder<AdapterGroupListBinding>>(R.layout.adapter_group_list) {

    @JvmField
    var keyword = ""

    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupListBinding>,
        item: SGroupInfoBean
    ) {
        val binding = holder.dataBinding ?: return
        //头像
        binding.imgHeader.setSubscriptionImageHeaderUrl(item.groupAvatar)
        //名称
        if (keyword.isEmpty()) {
            binding.tvName.text = item.groupName
        } else {
            binding.tvName.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F),
                item.groupName,
                keyword
            )
        }

    }

    fun setKeyword(key: String) {
        this.keyword = key
    }

}
