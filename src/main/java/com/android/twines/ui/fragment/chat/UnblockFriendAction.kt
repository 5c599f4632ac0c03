package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppGlobals
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.viewmodel.state.ChatMoreViewModel
import app.gl.BlacklistDao
import helper.ChatSettingsHelper
import message.CustomMessageSender

class UnblockFriendAction(private val fragment: ChatMoreFragment) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // Status 3 is stored before the null check, so it is saved even without friend info.
        ChatSettingsHelper.updateFriendStatus(
            ChatMoreFragment.getUserIdValue(fragment),
            3,
            ChatMoreFragment.getImUserId(fragment)
        )
        val friendInfo =
            (fragment.mViewModel as ChatMoreViewModel).friendInfo.value
        if (friendInfo != null) {
            CustomMessageSender.sendCustomMessage(
                ChatMoreFragment.getGroupId(fragment),
                null,
                FriendStatusType.CANCEL_BLACK_BY_FRIEND.getType()
            )
            // Re-reads friendInfo and removes that user from both the in-memory blacklist and the
            // database.
            val removeClientUserId = (fragment.mViewModel as ChatMoreViewModel).friendInfo
                .value
            if (removeClientUserId != null) {
                AppGlobals.getInstance()
                    .blacklistByUserId()
                    .remove(
                        removeClientUserId.userId
                    )
                BlacklistDao.getInstance().deleteByUserId(
                    removeClientUserId.userId
                )
            }
            // Set only when friend info exists, unlike the block action, which always sets it.
            AppGlobals.getEvents().conversationRefresh().value = true
        }
    }
}
