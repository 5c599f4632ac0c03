/*
 * Handles IM sync events. When a conversation sync begins, it turns every visible conversation
 * into a SyncConversation and sends them through SyncMessageSender in batches of at most five. It
 * also relays each received sync message to the shared event data. Conversations of custom group
 * type 1 or 7 take their name, avatar and mute state from GroupInfoManager; all others take them
 * from the friend map keyed by leadId.
 */
package com.android.twines.ui.activity

import android.text.TextUtils
import app.dao.GroupInfoManager
import app.util.SyncMessageSender
import com.android.twines.app.AppStoreHolder
import com.android.twines.data.model.bean.sync.SyncConversation
import com.im.imsdk.greendao.ConversationDbController
import com.im.imsdk.mapping.MessageMapping
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SyncMessageListener

class SyncMessageHandler : SyncMessageListener {
    override fun beginSyncConversation() {
        // An empty result sends nothing, because the final flush needs a non-empty batch.
        val conversationList = ConversationDbController.getInstance().searchAllShow()
        val syncList = mutableListOf<SyncConversation>()
        conversationList.forEach { conversation ->
            val sc = SyncConversation()
            sc.groupId = conversation.groupID
            sc.isTop = conversation.isPinned
            sc.unReadNum = conversation.unreadMessageCount
            sc.expressionReplyCount = conversation.expressionReplyCount
            // atType 1 sets isHasAtSelf, atType 2 sets isHasAtAll, and other types are ignored;
            // once set, a flag stays set.
            conversation.conversationAtInfoList.forEach {
                if (it.atType == 1) {
                    sc.isHasAtSelf = true
                } else if (it.atType == 2) {
                    sc.isHasAtAll = true
                }
            }
            // For example, an id of 1700000000000 exceeds the threshold, so message stays null,
            // while 1600000000000 is mapped by buildSyncMessage.
            if (conversation.lastMessage.msgID.toLong() > 1640966400000L) {
                sc.message = null
            } else {
                sc.message = MessageMapping.buildSyncMessage(conversation.lastMessage)
            }
            if (conversation.customGroupType != 1 && conversation.customGroupType != 7) {
                val friendBean = AppStoreHolder.appData().friendMap[conversation.leadId]
                if (friendBean != null) {
                    sc.isNoDisturb = friendBean.isNoDisturb
                    sc.isDeleteByFriend = friendBean.isDeleteByFriend
                    sc.moodStatusId = friendBean.moodStatusId
                    sc.moodStatusStartDate = friendBean.moodStatusStartDate
                    // A null or empty alias falls back to the nickname.
                    if (!TextUtils.isEmpty(friendBean.userAlias)) {
                        sc.name = friendBean.userAlias
                    } else {
                        sc.name = friendBean.nickName
                    }
                    sc.userId = friendBean.userId
                    sc.imUserId = friendBean.imUserId
                } else {
                    // Without a friend entry, only the name is filled, taken from the stored group
                    // name.
                    sc.name = conversation.groupName
                }
            } else {
                // A group unknown to GroupInfoManager leaves the name, avatar and mute flag unset.
                val sGroupInfoBean = GroupInfoManager.getInstance().findGroup(conversation.groupID)
                if (sGroupInfoBean != null) {
                    sc.name = sGroupInfoBean.groupName
                    sc.avatar = sGroupInfoBean.groupAvatar
                    sc.isNoDisturb = sGroupInfoBean.isNoDisturb
                }
            }
            syncList.add(sc)
            // For example, 12 conversations go out as batches of 5 and 5, then 2 in the final
            // flush.
            if (syncList.size >= 5) {
                SyncMessageSender.sendConversationList(syncList)
                syncList.clear()
            }
        }
        if (syncList.size > 0) {
            SyncMessageSender.sendConversationList(syncList)
        }
    }

    override fun onSyncMessageReceived(it: SyncMessageBean) {
        // Sync messages are only relayed here; nothing else is done with them in this class.
        AppStoreHolder.eventData().syncMessage.postValue(it)
    }
}
