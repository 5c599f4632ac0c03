/*
 * Cleans up after a friend has removed the user. It syncs the relation change, deletes the friend
 * from the local store and both in-memory maps, flags the friend list as changed, deletes the
 * current chat's stored messages, posts a delete notice into that chat, then opens the main
 * activity on the second tab.
 */
package com.android.twines.ui.fragment.chat

import android.content.Intent
import app.dao.FriendInfoManager
import app.dialog2.showToast
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager
import app.util.SyncMessageSender
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.ui.activity.MainActivity
import com.im.imsdk.db.GroupMessageDbController

/**
 * Handles the friend passed as the second argument having deleted the user: clears the local
 * friend data and the group's messages, then returns to [MainActivity].
 */
internal class FriendDeleteConfirmHandler(
    private val fragment: GroupChatFragment,
) : (Any?, Any?) -> Unit {
    override fun invoke(data: Any?, friend: Any?) {
        // The second argument must be a FriendInfoBean; the first is ignored.
        val friendInfo = friend as FriendInfoBean
        SyncMessageSender.sendUserRelation(friendInfo.userId.toLong(), 2, friendInfo.imUserId)
        FriendInfoManager.getInstance().deleteByUserId(friendInfo.userId.toLong())
        // The two maps use different keys: one uses the IM user id, the other the user id.
        AppStore.getInstance().friendMap.remove(friendInfo.imUserId)
        AppStore.getInstance().friendsByUserId.remove(friendInfo.userId)
        AppStore.getViewModel().friendListChanged.value = true
        AppStore.getViewModel().selectedChatId.value =
            GroupChatFragment.currentChatId
        GroupMessageDbController.getInstance().delete(GroupChatFragment.currentChatId)
        GroupMessageHelper.sendCustomMessage(
            GroupChatFragment.currentChatId, FriendStatusType.DELETE_BY_FRIEND.type, null,
        )
        fragment.showToast(LocalizationManager.translate("deleted"))
        fragment.startActivity(Intent(fragment.context, MainActivity::class.java))
        AppStore.getViewModel().selectedTab.value = 1
    }
}
