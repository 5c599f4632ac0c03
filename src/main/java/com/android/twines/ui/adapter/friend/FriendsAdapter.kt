/*
 * Binds friend rows in one of two layouts, chosen by the fragment type given at construction. The
 * plain friend list has swipe, a signature line and an online dot. The picker modes, used for
 * creating or joining groups and subscriptions and for managing, have search highlighting and a
 * checkbox. Selection is kept in selectedFriends keyed by user id, existing members in groupUsers
 * keyed by IM user id, and online state in a map keyed by IM user id. The select, deselect and
 * search-key setters don't refresh rows, so callers must notify the adapter; adding members and
 * setting the online map refresh the whole list.
 */
package com.android.twines.ui.adapter.friend

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.android.twines.R
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.databinding.AdapterFriendsBinding
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import me.hgj.jetpackmvvm.ext.util.matcherSearchText
import app.strings.LocalizationManager

/**
 * 好友列表
 */
class FriendsAdapter(val fragmentType: Int) :
    BaseAdapter<FriendInfoBean, AdapterFriendsBinding>(R.layout.adapter_friends) {
    /**
     * Friends ticked in picker modes, keyed by user id, in insertion order.
     */
    val selectedFriends: MutableMap<Long, FriendInfoBean> = LinkedHashMap<Long, FriendInfoBean>()
    private val groupUsers: MutableMap<String, SGroupUserInfoBean> =
        LinkedHashMap()
    private var searchKey: String = ""
    /**
     * Name colours read from the first bound row, used to undo the VIP colour on recycled rows.
     */
    private var defaultNameColors: ColorStateList? = null

    private var onlineStatus:
            MutableMap<String, Int> = LinkedHashMap()

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<AdapterFriendsBinding>, item: FriendInfoBean) {
        val binding: AdapterFriendsBinding = holder.dataBinding ?: return
        //重置控件宽,保证控件可以重新设置宽
        val layoutParams = binding.tvName.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvName.layoutParams = layoutParams

        //只有好友列表可以侧滑
        binding.swipeRevealLayout
            .setLockDrag(fragmentType != FriendFragmentType.FRIEND_LIST.type)

        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) { //我的好友
            binding.tvNicknameTitle.visibility = View.GONE
            binding.imgSelect.visibility = View.GONE
            //签名
            if (!TextUtils.isEmpty(item.signatureInfo)) {
                binding.llSign.visibility = View.VISIBLE
                binding.tvSign.text = LocalizationManager.translate("friend_list_sign") + ": " + item.signatureInfo
            } else {
                binding.llSign.visibility = View.GONE
            }
            if (TextUtils.isEmpty(item.userAlias)) {
                binding.tvName.text = item.nickName
            } else {
                binding.tvName.text = item.userAlias
            }
            binding.imgHeader.setAvatar(item.avatar, item.headUrl)
            //是否在线
            binding.viewOnline.visibility = View.GONE
            // Only a stored value of 1 shows the dot. A missing id or any other value leaves it
            // hidden, as it was reset just above.
            if (onlineStatus.containsKey(item.imUserId)) {
                val online = onlineStatus[item.imUserId]
                if (online != null && online == 1) {
                    binding.viewOnline.visibility = View.VISIBLE
                }
            }
        } else if (fragmentType == FriendFragmentType.CREATE_GROUP.type
            || fragmentType == FriendFragmentType.CREATE_SUBSCRIPTION.type
            || fragmentType == FriendFragmentType.JOIN_SUBSCRIPTION.type
            || fragmentType == FriendFragmentType.JOIN_GROUP.type
            || fragmentType == FriendFragmentType.MANAGE.type
        ) {
            binding.tvNicknameTitle.visibility = View.VISIBLE
            // With an alias, the name line shows the alias and the sign line shows the nickname,
            // both with the search key highlighted. Without one, only the nickname is shown.
            if (!TextUtils.isEmpty(item.userAlias)) {
                //备注（昵称）
                binding.tvName
                    .text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F), item.userAlias, searchKey
                )
                //昵称
                binding.llSign.visibility = View.VISIBLE
                binding.tvSign
                    .text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F), item.nickName, searchKey
                )
            } else {
                binding.llSign.visibility = View.GONE
                //备注与昵称是一样的
                binding.tvName
                    .text = matcherSearchText(
                    context.resources.getColor(R.color.color_EE3F3F), item.nickName, searchKey
                )
            }
            binding.imgSelect.visibility = View.VISIBLE
            // Existing members take precedence: they always look ticked at half opacity, whatever
            // selectedFriends holds. Alpha is reset to 1 for other rows because views are
            // recycled.
            if (groupUsers.containsKey(item.imUserId)) { //是群成员
                binding.imgSelect.setImage("checkbox_selected.png")
                binding.imgSelect.alpha = 0.5f //设置透明度
            } else {
                binding.imgSelect.alpha = 1f
                if (selectedFriends.containsKey(item.userId)) { //选中
                    binding.imgSelect.setImage("checkbox_selected.png")
                } else { //没选中
                    binding.imgSelect.setImage("checkbox_unselect.png")
                }
            }

            binding.imgHeader.setAvatar(item.avatar, item.headUrl)
        }
        // The label is set in every mode, including fragment types that match neither branch
        // above.
        binding.idLabelView.setInfo(item)

        //会员
        if (defaultNameColors == null) {
            defaultNameColors = binding.tvName.textColors
        }
        if (item.isVIP) {
            binding.tvName.setTextColor(
                ContextCompat.getColor(context, R.color.text_color_fc3f4a)
            )
        } else {
            defaultNameColors?.let { binding.tvName.setTextColor(it) }
        }
    }

    fun isSelected(bean: FriendInfoBean): Boolean {
        return selectedFriends.containsKey(bean.userId)
    }

    /**
     * 选中
     */
    fun selectFriend(bean: FriendInfoBean) {
        // Selecting the same user again replaces the stored bean; no row is refreshed here.
        selectedFriends[bean.userId] = bean
    }

    /**
     * 不选中
     */
    fun deselectFriend(bean: FriendInfoBean) {
        selectedFriends.remove(bean.userId)
    }

    fun addGroupUsers(list: List<SGroupUserInfoBean>) {
        for (user in list) {
            // A later entry with the same IM user id overwrites the earlier one.
            groupUsers[user.imUserId] = user
        }
        notifyDataSetChanged()
    }

    fun isGroupMember(bean: FriendInfoBean): Boolean {
        return groupUsers.containsKey(bean.imUserId)
    }

    /**
     * 设置在线，离线状态
     *
     * @param map imUserId , isOnline
     */
    fun setUserOnlineMap(map: MutableMap<String, Int>) {
        // Keeps the caller's map object itself, so later changes to that map show up on the next
        // bind.
        onlineStatus = map
        notifyDataSetChanged() //更新
    }

    fun setSearchKey(key: String) {
        // The new key takes effect only when rows are next bound.
        this.searchKey = key
    }
}
