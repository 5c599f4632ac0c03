/*
 * Success callback for unblocking a friend: it syncs relation code 3, and when friend info is
 * loaded it announces the cancellation in the group and removes that userId from the blacklist
 * cache and database.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.viewmodel.state.ChatMoreViewModel
import app.dao.BlacklistManager
import app.util.SyncMessageSender
import app.groupchat.GroupMessageHelper

class UnblockFriendAction(private val fragment: ChatMoreFragment) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        SyncMessageSender.sendUserRelation(
            fragment.userId,
            3,
            fragment.imUserId
        )
        val friendInfo =
            (fragment.mViewModel as ChatMoreViewModel).friendInfo.value
        if (friendInfo != null) {
            GroupMessageHelper.sendCustomMessage(
                fragment.groupId,
                FriendStatusType.CANCEL_BLACK_BY_FRIEND.type,
                null
            )
            // friendInfo is read a second time here, and the removal is skipped if it is null by
            // then.
            val removeClientUserId = (fragment.mViewModel as ChatMoreViewModel).friendInfo
                .value
            if (removeClientUserId != null) {
                AppStore.getInstance()
                    .blacklist
                    .remove(
                        removeClientUserId.userId
                    )
                BlacklistManager.getInstance().deleteByUserId(
                    removeClientUserId.userId
                )
            }
            // Unlike BlockFriendAction, this notification only fires when friend info was present.
            AppStore.getEvents().notifyLiveData.value = true
        }
    }
}
