/*
 * Removes a friend locally and notifies the other side. It first sends a user relation update with
 * value 2. Then, only if the view model holds friend info, it purges that friend from the
 * persistent store, both in-memory maps, the conversation list and the stored group messages, and
 * signals the change. It then sends a deleted-by-friend custom message to the group, shows a
 * toast, opens MainActivity and selects tab 1.
 */
package com.android.twines.ui.fragment.chat

import android.content.Intent
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.ui.activity.MainActivity
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import app.dao.FriendInfoManager
import app.dialog2.showToast
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager
import app.util.SyncMessageSender

/**
 * 删除好友的Action
 */
class DeleteFriendAction(private val chatMoreFragment: ChatMoreFragment) : (Any?) -> Unit {
    override fun invoke(its: Any?) {
        // This runs before the null check, so the relation update is sent even when no friend info
        // is loaded.
        SyncMessageSender.sendUserRelation(chatMoreFragment.userId, 2, chatMoreFragment.imUserId)
        val friendInfoBean: FriendInfoBean? = chatMoreFragment.mViewModel.friendInfo.value
        if (friendInfoBean != null) {
            FriendInfoManager.getInstance().deleteByUserId(friendInfoBean.getUserId())
            // friendMap is keyed by IM user id and friendsByUserId by user id, so both lookups are
            // needed to remove the entry from each map.
            AppStore.getInstance().friendMap.remove(friendInfoBean.getImUserId())
            AppStore.getInstance().friendsByUserId.remove(friendInfoBean.getUserId())
            AppStore.getEvents().friendListChanged.setValue(true)
            ConversationManager.getInstance().deleteConversation(friendInfoBean.getImGroupId())
            // selectedChatId is set to the group id of the conversation that was just deleted.
            AppStore.getEvents().selectedChatId.setValue(friendInfoBean.getImGroupId())
            GroupMessageDbController.getInstance().delete(friendInfoBean.getImGroupId())
            val imGroupId: String = friendInfoBean.getImGroupId()
            // The custom message goes to the group after its stored messages have been deleted
            // locally.
            GroupMessageHelper.sendCustomMessage(imGroupId, FriendStatusType.DELETE_BY_FRIEND.type, null)
            chatMoreFragment.showToast(LocalizationManager.translate("deleted"))
            chatMoreFragment.startActivity(Intent(chatMoreFragment.getContext(), MainActivity::class.java))
            // The tab is set after MainActivity is started, with 1 as the tab value.
            AppStore.getEvents().selectedTab.setValue(1)
        }
    }
}
