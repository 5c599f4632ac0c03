/*
 * Binds group rows in a picker with the group avatar, the group name marked by the search keyword
 * and, only in multiple-choice mode, a radio image. Selection is kept in selectedGroups keyed by
 * groupId and is only read in convert. The add, remove and keyword methods do not redraw any rows,
 * so callers must notify the adapter after using them.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.AdapterSelectGroupBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class SelectGroupAdapter(isMultiple: Boolean) :
    BaseQuickAdapter<SGroupInfoBean, BaseDataBindingHolder<AdapterSelectGroupBinding>>(R.layout.adapter_select_group) {

    @JvmField
    var keyword = ""

    @JvmField
    val selectedGroups: MutableMap<String, ForwardUserBean> = mutableMapOf()

    /**
     * Fixed at construction; when false the radio image is hidden, but selectedGroups still
     * accepts entries.
     */
    @JvmField
    val multiple: Boolean = isMultiple

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectGroupBinding>,
        item: SGroupInfoBean
    ) {
        val binding = holder.dataBinding ?: return
        //头像
        binding.imgHeader.setGroupImageHeaderUrl(item.groupAvatar)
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
        if (multiple) {
            binding.imgSelect.visibility = View.VISIBLE
            // A group shows as selected exactly when its groupId is a key of selectedGroups.
            if (selectedGroups.containsKey(item.groupId)) {
                binding.imgSelect.setImage("radio_selected.png")
            } else {
                binding.imgSelect.setImage("radio_normal.png")
            }
        } else {
            binding.imgSelect.visibility = View.GONE
        }
    }

    fun addSelectedGroup(bean: ForwardUserBean) {
        // A second bean with the same groupId replaces the earlier one.
        selectedGroups[bean.groupId] = bean
    }

    fun removeSelectedGroup(bean: ForwardUserBean) {
        selectedGroups.remove(bean.groupId)
    }

    fun setKeyword(key: String) {
        this.keyword = key
    }

}
