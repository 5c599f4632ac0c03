package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppGlobals
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.viewmodel.state.ChatMoreViewModel
import app.gl.BlacklistDao
import helper.ChatSettingsHelper
import message.CustomMessageSender

class BlockFriendAction(private val fragment: ChatMoreFragment) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // Status 1 is stored before the null check, so it is saved even without friend info.
        ChatSettingsHelper.updateFriendStatus(
            ChatMoreFragment.getUserIdValue(fragment),
            1,
            ChatMoreFragment.getImUserId(fragment)
        )
        val friendInfo =
            (fragment.mViewModel as ChatMoreViewModel).friendInfo.value
        if (friendInfo != null) {
            CustomMessageSender.sendCustomMessage(
                ChatMoreFragment.getGroupId(fragment),
                null,
                FriendStatusType.BLACK_BY_FRIEND.getType()
            )
            // Copies the fields from friendInfo; the same entry goes into the map and the
            // database.
            val blacklistBean = BlacklistBean()
            blacklistBean.userId = friendInfo.userId
            blacklistBean.userAlias = friendInfo.userAlias
            blacklistBean.nickName = friendInfo.nickName
            blacklistBean.avatar = friendInfo.avatar
            blacklistBean.setIsDeleteByFriend(friendInfo.isDeleteByFriend)
            AppGlobals.getInstance().blacklistByUserId().put(friendInfo.userId, blacklistBean)
            BlacklistDao.getInstance().insert(blacklistBean)
        }
        // Sits outside the null check, so conversations refresh even when friendInfo is null.
        AppGlobals.getEvents().conversationRefresh().value = true
    }
}
