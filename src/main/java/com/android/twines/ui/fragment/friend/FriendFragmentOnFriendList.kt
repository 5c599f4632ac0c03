/*
 * Applies a batch from the friend list request to the local database, the in-memory friend maps
 * and the fragment's list. SettingsStore.lastTimeStamp decides the mode: zero means a full reload
 * that clears stored data first and prunes stale single chats, while any other value merges the
 * batch into what is kept. The new timestamp is saved last, so every check inside sees the
 * previous value.
 */
package com.android.twines.ui.fragment.friend

import android.view.View
import app.dao.FriendInfoManager
import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendFragmentType
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMManager

class FriendFragmentOnFriendList(private val friendFragment: FriendFragment): (List<FriendInfoBean>, Long) -> Unit {


    /**
     * [friends] is the friend batch and [timestamp] the timestamp that is stored for the next
     * request once this batch is handled.
     */
    override fun invoke(friends: List<FriendInfoBean>, timestamp: Long) {
        // The counter is raised only while below 2, so it stops at 2; a null value is left
        // unchanged.
        val count =
            AppStore.getEventViewModel().callCountLiveData.value
        if (count != null && count < 2) {
            AppStore.getEventViewModel().callCountLiveData.value = count + 1

        }
        // A zero timestamp means a full reload, so the stored friends are replaced
        if (SettingsStore.lastTimeStamp == 0L) {
            FriendInfoManager.getInstance().deleteAll()
        }

        if (friends.isNotEmpty()) {
            FriendInfoManager.getInstance().insertAll(friends)
            // The maps are cleared only on a full reload that has data. The loop then adds or
            // overwrites each friend by key, so a repeated id keeps the later entry.
            if (SettingsStore.lastTimeStamp == 0L) {
                AppStore.getInstance().friendMap.clear()
                AppStore.getInstance().friendsByUserId.clear()
            }
            for (contactInfoBean in friends) {

                AppStore.getInstance().friendMap[contactInfoBean.imUserId] = contactInfoBean


                AppStore.getInstance().friendsByUserId[contactInfoBean.userId] = contactInfoBean
            }
            // The fragment gets every cached friend, not just this batch.
            friendFragment.updateFriendsList(

                AppStore.getInstance().friendMap.values.toMutableList()
            )
            // Drop single chats with users who are no longer friends
            if (SettingsStore.lastTimeStamp == 0L) for (conversationBean in ConversationManager.getInstance().mapConversation.values) {
                if (conversationBean.customGroupType == 0 && !AppStore.getInstance().friendMap.containsKey(conversationBean.leadId)) V2TIMManager.getConversationManager()
                    .removeConversation(conversationBean.groupID)
            }
            // Conversation listeners reload after every non-empty batch, whether or not any chats
            // were pruned.
            BaseManager.getInstance().conversationListener?.onForceReload()

        }
        else if (SettingsStore.lastTimeStamp == 0L) {
            friendFragment.mDatabind.rlIndexBar.visibility =
                View.GONE
            friendFragment.mDatabind.emptyLayout.llEmpty.visibility =
                View.VISIBLE
            friendFragment.mDatabind.errorLayout.llError.visibility =
                View.GONE
            if (friendFragment.fragmentType == FriendFragmentType.FRIEND_LIST.type) {
                friendFragment.mDatabind.titleLayout.title.text =
                    LocalizationManager.translate("bottom_friend")
            }
        }
        // With a non-zero timestamp saved, later calls merge their batches instead of reloading.
        SettingsStore.setLastTimeStamp(timestamp)
    }
}
