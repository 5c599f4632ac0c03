/*
 * Callback run for each deleted friend. It sends a relation sync and removes the friend from the
 * database, both in-memory lookups, the conversation list and stored group messages, then posts
 * change events and a DELETE_BY_FRIEND message. The fragment's fragmentType chooses the follow-up.
 * FRIEND_LIST prunes the friends adapter. MANAGE counts deletions in the fragment's shared
 * selectedCount and closes the screen when the count reaches the number of selected contacts.
 */
package com.android.twines.ui.fragment.friend

import app.groupchat.GroupMessageHelper
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendStatusType
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import app.dao.FriendInfoManager
import app.util.SyncMessageSender

/** Removes a deleted friend from local storage and from the lists of [friendFragment]. */
internal class FriendFragmentDeleteCallback(
    private val friendFragment: FriendFragment,
) : (Any?, Any?) -> Unit {
    /**
     * Only the FRIEND_LIST and MANAGE fragment types act on a deletion; MANAGE closes the screen once
     * every selected friend is deleted. For any other type, nothing changes.
     */
    override fun invoke(source: Any?, item: Any?) {
        if (friendFragment.fragmentType == FriendFragmentType.FRIEND_LIST.type) {
            // The unchecked cast throws ClassCastException if item is not a FriendInfoBean; the
            // source argument is never read.
            val user = item as FriendInfoBean
            // The relation sync is sent first, with the friend's user id as a Long and the
            // friend's IM user id.
            SyncMessageSender.sendUserRelation(
                user.userId.toLong(),
                2,
                user.imUserId
            )
            FriendInfoManager.getInstance().deleteByUserId(user.userId.toLong())
            // The two in-memory lookups use different keys: friendMap is keyed by imUserId,
            // friendsByUserId by userId.
            AppStore.getInstance().friendMap.remove(user.imUserId)
            AppStore.getInstance().friendsByUserId.remove(user.userId)
            // Setting friendListChanged to true notifies observers of the event that the friend
            // list was altered.
            AppStore.getEvents().friendListChanged.value = true
            // The chat with this friend is identified by imGroupId, which is also the key for the
            // selected-chat event, the stored group messages and the custom message below.
            ConversationManager.getInstance().deleteConversation(user.imGroupId)
            AppStore.getEvents().selectedChatId.value = user.imGroupId
            GroupMessageDbController.getInstance().delete(user.imGroupId)
            // A DELETE_BY_FRIEND custom message is sent into the same chat id, without group info.
            GroupMessageHelper.sendCustomMessage(
                user.imGroupId,
                groupInfo = null,
                type = FriendStatusType.DELETE_BY_FRIEND.type
            )
            // Iterate over a copy, since matching entries are removed from the adapter's list
            for (b in friendFragment.friendsAdapter.data.toList()) {
                // Every adapter entry with a matching userId is removed, so duplicate rows for one
                // friend all disappear.
                if (b.userId == user.userId) {
                    friendFragment.friendsAdapter.remove(b)
                }
            }
        } else if (friendFragment.fragmentType == FriendFragmentType.MANAGE.type) {
            // Each MANAGE-mode call counts one deletion before doing the same sync and cleanup as
            // the FRIEND_LIST branch. It leaves the friends adapter unchanged.
            friendFragment.selectedCount = friendFragment.selectedCount + 1
            val user = item as FriendInfoBean
            SyncMessageSender.sendUserRelation(
                user.userId.toLong(),
                2,
                user.imUserId
            )
            FriendInfoManager.getInstance().deleteByUserId(user.userId.toLong())
            AppStore.getInstance().friendMap.remove(user.imUserId)
            AppStore.getInstance().friendsByUserId.remove(user.userId)
            AppStore.getEvents().friendListChanged.value = true
            ConversationManager.getInstance().deleteConversation(user.imGroupId)
            AppStore.getEvents().selectedChatId.value = user.imGroupId
            GroupMessageDbController.getInstance().delete(user.imGroupId)
            GroupMessageHelper.sendCustomMessage(
                user.imGroupId,
                groupInfo = null,
                type = FriendStatusType.DELETE_BY_FRIEND.type
            )
            // With 3 selected contacts, the third call raises selectedCount from 2 to 3, which
            // matches the size, so loading is dismissed and the activity finished. A fourth call
            // would give 4 and never match again.
            if (friendFragment.selectedCount == friendFragment.selectContactsAdapter.data.size) {
                friendFragment.dismissLoading()
                friendFragment.finishActivity()
            }
        }
    }
}
