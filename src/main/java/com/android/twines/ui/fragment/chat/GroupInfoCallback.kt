/*
 * Accepts a list but acts only on its first element, and only when its groupId equals the
 * fragment's groupId, so results for another group are dropped.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupInfoBean
import app.dao.GroupInfoManager
import com.im.imsdk.conversation.ConversationManager

// Caches the loaded group info and syncs the conversation's name and avatar
class GroupInfoCallback(private val fragment: GroupChatFragment) : (List<SGroupInfoBean>) -> Unit {

    override fun invoke(list: List<SGroupInfoBean>) {
        // An empty list does nothing.
        if (list.size > 0) {
            val bean = list[0]
            if (bean.groupId == fragment.groupId) {
                GroupInfoManager.getInstance().insertGroup(bean)
                AppStore.getInstance().groupInfoMap[bean.groupId] = bean
                fragment.groupInfo = list[0]
                // Only group type 5 syncs the conversation entry; other types stop after caching.
                if (bean.groupType == 5) {
                    val conversation = ConversationManager.getInstance().getConversation(fragment.groupId)
                    // Saves and refreshes the conversation only when the name or avatar differs,
                    // so unchanged data causes no list refresh.
                    if (conversation.groupName != bean.groupName || conversation.groupFaceUrl != bean.groupAvatar) {
                        conversation.groupName = bean.groupName
                        conversation.groupFaceUrl = bean.groupAvatar
                        ConversationManager.getInstance().insertOrReplaceConversation(conversation)
                        ConversationManager.getInstance().refreshConversationList(conversation, false)
                    }
                }
            }
        }
    }
}
