/*
 * Binds one row of the invite-member dialog with the member's avatar and a display name, which is
 * resolved through AppStore.friendMap by imUserId.
 */
package com.android.twines.ui.adapter.chat

import android.text.TextUtils
import android.widget.TextView
import com.android.twines.R
import com.android.twines.app.AppStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.fastimage.FastImageView
import app.invite.Member

class InviteGroupMemberAdapter :
    BaseQuickAdapter<Member, BaseViewHolder>(R.layout.adapter_invite_group_member_dialog) {

    override fun convert(holder: BaseViewHolder, item: Member) {
        //头像
        holder.getView<FastImageView>(R.id.img_header)
            .setImageHeaderUrl(item.avatar)
        //昵称
        val name = holder.getView<TextView>(R.id.tv_nickname)
        val friend = AppStore.getInstance().friendMap.get(item.imUserId)
        if (friend != null) {
            // For a friend, the alias wins unless it is null or empty, then the friend's nickName;
            // if that is null too, the member's own nickName is used. For example, alias "" with
            // nickName null gives item.nickName.
            name.text =
                (if (TextUtils.isEmpty(friend.userAlias)) friend.nickName else friend.userAlias)
                    ?: item.nickName
        } else {
            name.text = item.nickName
        }
    }

}
