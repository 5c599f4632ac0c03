/*
 * Binds a group member grid in which the leading positions are action buttons, not members, and
 * the remaining positions show a member's avatar and name, with a creator badge on the first
 * member row. How many button rows come first depends on two pieces of state: whether the
 * signed-in user's imUserId equals ownerImUserId, and whether mode is 20. The owner sees one
 * button row in mode 20 and two otherwise, and everyone else sees one. Changing either value
 * through its setter redraws every row, because each row's layout depends on its position.
 */
package com.android.twines.ui.adapter.chat

import android.view.View
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.databinding.AdapterGroupUserBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class GroupUserAdapter :
    BaseQuickAdapter<SGroupUserInfoBean, BaseDataBindingHolder<AdapterGroupUserBinding>>(R.layout.adapter_group_user) {

    /**
     * Compared against 20 in convert; any other value gives the owner two leading button rows
     * instead of one.
     */
    @JvmField
    var mode = 0

    /**
     * Matched against the signed-in user's imUserId to choose between the owner layouts and the
     * non-owner layout.
     */
    @JvmField
    var ownerImUserId = ""

    override fun convert(
        holder: BaseDataBindingHolder<AdapterGroupUserBinding>,
        item: SGroupUserInfoBean
    ) {
        val binding = holder.dataBinding ?: return
        // Returns without binding when AppStore holds no user info, since the choice of layout
        // needs the user's imUserId.
        val user = AppStore.getInstance().userInfo.value ?: return
        if (user.imUserId == ownerImUserId) {
            // Owner in mode 20: position 0 is the button showing message_group_more_del.png, and
            // members start at position 1.
            if (mode == 20) {
                // Button rows ignore item, so the list must hold an entry at each button position.
                // Every branch sets imgHeader, imgBtn and iconCreator because holders are reused
                // across positions.
                if (holder.adapterPosition == 0) {
                    binding.imgHeader.visibility = View.GONE
                    binding.imgBtn.visibility = View.VISIBLE
                    binding.tvName.text = ""
                    binding.iconCreator.visibility = View.GONE
                    binding.imgBtn.setImage("message_group_more_del.png")
                } else {
                    // The creator badge follows the position, not the item: it goes on whichever
                    // entry sits first among the members.
                    if (holder.adapterPosition == 1) {
                        binding.iconCreator.visibility = View.VISIBLE
                    } else {
                        binding.iconCreator.visibility = View.GONE
                    }
                    binding.imgHeader.visibility = View.VISIBLE
                    binding.imgBtn.visibility = View.GONE
                    binding.imgHeader.setImageHeaderUrl(item.avatar)
                    // 群昵称显示
                    bindMemberName(holder, item)
                }
            } else {
                // Owner in any other mode: position 0 is the add button, 1 is the delete button,
                // and members start at 2. For example, the fourth entry (position 3) shows a
                // member without the badge.
                if (holder.adapterPosition == 0) {
                    binding.imgHeader.visibility = View.GONE
                    binding.imgBtn.visibility = View.VISIBLE
                    binding.tvName.text = ""
                    binding.iconCreator.visibility = View.GONE
                    binding.imgBtn.setImage("message_group_more_add.png")
                } else if (holder.adapterPosition == 1) {
                    binding.imgHeader.visibility = View.GONE
                    binding.imgBtn.visibility = View.VISIBLE
                    binding.tvName.text = ""
                    binding.iconCreator.visibility = View.GONE
                    binding.imgBtn.setImage("message_group_more_del.png")
                } else {
                    if (holder.adapterPosition == 2) {
                        binding.iconCreator.visibility = View.VISIBLE
                    } else {
                        binding.iconCreator.visibility = View.GONE
                    }
                    binding.imgHeader.visibility = View.VISIBLE
                    binding.imgBtn.visibility = View.GONE
                    binding.imgHeader.setImageHeaderUrl(item.avatar)
                    // 群昵称显示
                    bindMemberName(holder, item)
                }
            }
        } else {
            // Non-owners get only the add button at position 0, with members from position 1.
            if (holder.adapterPosition == 0) {
                binding.imgHeader.visibility = View.GONE
                binding.imgBtn.visibility = View.VISIBLE
                binding.tvName.text = ""
                binding.iconCreator.visibility = View.GONE
                binding.imgBtn.setImage("message_group_more_add.png")
            } else {
                if (holder.adapterPosition == 1) {
                    binding.iconCreator.visibility = View.VISIBLE
                } else {
                    binding.iconCreator.visibility = View.GONE
                }
                binding.imgHeader.visibility = View.VISIBLE
                binding.imgBtn.visibility = View.GONE
                binding.imgHeader.setImageHeaderUrl(item.avatar)
                // 群昵称显示
                bindMemberName(holder, item)
            }
        }
    }

    /**
     * 群昵称显示优先级
     * 1.好友 备注/昵称
     * 2.群昵称
     */
    fun bindMemberName(
        holder: BaseDataBindingHolder<AdapterGroupUserBinding>,
        item: SGroupUserInfoBean
    ) {
        // Looks up the member by imUserId in AppStore.friendMap; a friend entry's target is shown,
        // otherwise the member's own nickName.
        val binding = holder.dataBinding ?: return
        val friend = AppStore.getInstance().friendMap.get(item.imUserId)
        if (friend != null) {
            binding.tvName.text = friend.target
        } else {
            binding.tvName.text = item.nickName
        }
    }

    fun setMode(number: Int) {
        this.mode = number
        // Every row's layout depends on mode, so the whole list is redrawn; setOwnerImUserId does
        // the same for the same reason.
        notifyDataSetChanged()
    }

    fun setOwnerImUserId(imUserId: String) {
        this.ownerImUserId = imUserId
        notifyDataSetChanged()
    }
}
