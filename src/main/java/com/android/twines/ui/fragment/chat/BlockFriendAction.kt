/*
 * Success callback for blocking a friend: it syncs relation code 1 for the fragment's user, and
 * when the view model holds friend info it announces the block in the group, records the friend in
 * the blacklist cache and database, and turns on blocked.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.viewmodel.state.ChatMoreViewModel
import app.dao.BlacklistManager
import app.util.SyncMessageSender
import app.groupchat.GroupMessageHelper

class BlockFriendAction(private val fragment: ChatMoreFragment) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        SyncMessageSender.sendUserRelation(
            fragment.userId,
            1,
            fragment.imUserId
        )
        val friendInfo =
            (fragment.mViewModel as ChatMoreViewModel).friendInfo.value
        // With no friend info loaded, only the relation sync and the final notification happen,
        // and no blacklist entry is written.
        if (friendInfo != null) {
            GroupMessageHelper.sendCustomMessage(
                fragment.groupId,
                FriendStatusType.BLACK_BY_FRIEND.type,
                null
            )
            val blacklistBean = BlacklistBean()
            blacklistBean.userId = friendInfo.userId
            blacklistBean.userAlias = friendInfo.userAlias
            blacklistBean.nickName = friendInfo.nickName
            blacklistBean.avatar = friendInfo.avatar
            blacklistBean.setIsDeleteByFriend(friendInfo.isDeleteByFriend)
            // The in-memory blacklist is keyed by userId, the same key UnblockFriendAction
            // removes.
            AppStore.getInstance().blacklist.put(friendInfo.userId, blacklistBean)
            BlacklistManager.getInstance().insert(blacklistBean)
            // This device gets no echo of its own sync 10, so the switch is set here.
            (fragment.mViewModel as ChatMoreViewModel).blocked.set(true)
        }
        // Runs on both paths, outside the null check.
        AppStore.getEvents().notifyLiveData.value = true
    }
}
