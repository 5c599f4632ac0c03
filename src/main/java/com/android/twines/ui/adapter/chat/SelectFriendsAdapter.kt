/*
 * Binds friend rows in a searchable picker, showing the avatar, the name built by
 * matcherSearchText from color_EE3F3F and the keyword, and a radio image for the selection state.
 * Selection lives in selectedUsers keyed by imUserId: callers add or remove entries, and convert
 * reads the map on each bind. Neither the selection methods nor setKeyword refresh any rows, so
 * callers must notify the adapter afterwards.
 */
package com.android.twines.ui.adapter.chat

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.android.twines.R
import com.android.twines.data.model.bean.chat.ForwardUserBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.databinding.AdapterSelectFriendsBinding
import com.android.twines.ui.adapter.friend.BaseAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText

class SelectFriendsAdapter :
    BaseAdapter<FriendInfoBean, AdapterSelectFriendsBinding>(R.layout.adapter_select_friends) {

    @JvmField
    var keyword = ""

    /**
     * Keyed by imUserId, so adding the same user twice keeps one entry, the last one added;
     * removing a user who is absent does nothing.
     */
    @JvmField
    val selectedUsers: MutableMap<String, ForwardUserBean> = mutableMapOf()

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<AdapterSelectFriendsBinding>,
        item: FriendInfoBean
    ) {
        val binding = holder.dataBinding ?: return
        // The width is reset to WRAP_CONTENT on every bind, which overrides any width a reused
        // holder carries.
        val lp = binding.tvName.layoutParams
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvName.layoutParams = lp

        binding.tvNicknameTitle.visibility = View.VISIBLE

        // With an alias, the alias is the main name and nickName goes in the second line; without
        // one, nickName becomes the main name.
        if (!item.userAlias.isNullOrEmpty()) {
            //昵称
            binding.tvName.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F),
                item.userAlias,
                keyword
            )
            binding.llSign.visibility = View.VISIBLE
            //用户名
            binding.tvSign.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F),
                item.nickName,
                keyword
            )
        } else {
            // INVISIBLE rather than GONE keeps the second line's space, so rows with and without
            // an alias keep the same layout.
            binding.llSign.visibility = View.INVISIBLE
            //昵称
            binding.tvName.text = matcherSearchText(
                context.resources.getColor(R.color.color_EE3F3F),
                item.nickName,
                keyword
            )
        }

        binding.imgSelect.visibility = View.VISIBLE
        //头像
        binding.imgHeader.setImageHeaderUrl(item.avatar)
        // A row shows as selected when its imUserId is a key in selectedUsers, which ties each
        // ForwardUserBean to the row with the same imUserId.
        if (selectedUsers.containsKey(item.imUserId)) {
            binding.imgSelect.setImage("radio_selected.png")
        } else {
            binding.imgSelect.setImage("radio_normal.png")
        }
    }

    fun addSelectedUser(bean: ForwardUserBean) {
        selectedUsers[bean.imUserId] = bean
    }

    fun removeSelectedUser(bean: ForwardUserBean) {
        selectedUsers.remove(bean.imUserId)
    }

    fun setKeyword(key: String) {
        this.keyword = key
    }

}
