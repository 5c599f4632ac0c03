/*
 * Lists every group member with an avatar, a search-highlighted name and a radio image. Two maps
 * keyed by imUserId drive the radio. Users in selectedUsers show a faded empty radio, users in
 * pickedUsers show a checked one, and selectedUsers wins if a user is in both. None of the
 * mutators or setSearchKey notify the adapter, so callers must refresh the list themselves after
 * changing them.
 */
package com.android.twines.ui.adapter.voice

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupAllUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.util.LinkedHashMap
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

/**
 * 所有用户列表
 * selectedUsers 中的成员会被磨砂显示
 */

class GroupAllUserAdapter :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupAllUserBinding>>(R.layout.adapter_group_all_user) {

    // 选中用户的 Map
    @JvmField
    val selectedUsers: MutableMap<String, SGroupUserInfoBean> = LinkedHashMap()

    // 已经选中用户的 Map
    @JvmField
    val pickedUsers: MutableMap<String, SGroupUserInfoBean> = LinkedHashMap()

    /**
     * Passed to matcherSearchText so the matching part of the shown name is colored.
     */
    @JvmField
    var searchKey = ""


    /**
     * Looks only at pickedUsers; membership in selectedUsers does not count.
     */
    fun isPicked(bean: SGroupUserInfoBean): Boolean {
        return pickedUsers.containsKey(bean.imUserId)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterGroupAllUserBinding>, item: SGroupUserInfoBean) {
        val binding = holder.dataBinding
        if (null != binding) {
            binding.imgHeader.setAvatar(item.avatar, item.headUrl)
            // The nickname is set first and is replaced by the friend alias only when the alias is
            // non-empty. Either way the same highlight color is applied.
            binding.tvName.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F), item.nickName, searchKey
            )
            val friendInfoBean = AppStore.getInstance().friendMap[item.imUserId]
            if (friendInfoBean != null && !TextUtils.isEmpty(friendInfoBean.userAlias)) {
                binding.tvName.text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F), friendInfoBean.userAlias, searchKey
                )
            }
            binding.tvLeader.visibility = View.GONE
            binding.imgSelect.visibility = View.VISIBLE
            // Checking selectedUsers first means a user in both maps renders faded and unchecked
            // rather than checked.
            if (selectedUsers.containsKey(item.imUserId)) {
                binding.imgSelect.setImage("radio_normal.png")
                binding.imgSelect.alpha = 0.5f
            } else if (pickedUsers.containsKey(item.imUserId)) {
                binding.imgSelect.setImage("radio_selected.png")
                binding.imgSelect.alpha = 1f
            } else {
                binding.imgSelect.setImage("radio_normal.png")
                binding.imgSelect.alpha = 1f
            }
        }
    }

    /**
     * Counts only selectedUsers, not the users picked in this list.
     */
    fun getSelectedCount(): Int = selectedUsers.size


    /**
     * Keyed by imUserId, so adding the same user again replaces the earlier entry instead of
     * growing the count.
     */
    fun addSelected(bean: SGroupUserInfoBean) {
        selectedUsers[bean.imUserId] = bean
    }

    fun addPicked(bean: SGroupUserInfoBean) {
        pickedUsers[bean.imUserId] = bean
    }

    fun removePicked(bean: SGroupUserInfoBean) {
        pickedUsers.remove(bean.imUserId)
    }

    fun setSearchKey(key: String) {
        this.searchKey = key
    }

}
