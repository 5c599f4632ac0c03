/*
 * Success callback that persists the muted switch as the friend's no-disturb flag: it sends the
 * group member state, stores the updated record in two caches and the friend database, raises
 * friend-change events, then publishes a sync message. Nothing happens when the view model has no
 * friend info.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.dao.FriendInfoManager
import app.util.SyncMessageSender
import org.json.JSONObject

class NoDisturbSyncAction(private val fragment: ChatMoreFragment) :
    Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val friendInfo =
            (fragment.mViewModel as ChatMoreViewModel).friendInfo.value
        if (friendInfo != null) {
            // muted is copied in first because every later step reads isNoDisturb from this
            // record.
            friendInfo.isNoDisturb = (fragment.mViewModel as ChatMoreViewModel).muted.get()
            SyncMessageSender.sendGroupMemberState(
                friendInfo.isNoDisturb,
                fragment.groupId,
                fragment.imUserId
            )
            // friendMap is keyed by imUserId and friendsByUserId by userId, so both lookups see
            // the new flag.
            AppStore.getInstance().friendMap.put(friendInfo.imUserId, friendInfo)
            AppStore.getInstance().friendsByUserId.put(
                friendInfo.userId,
                friendInfo
            )
            FriendInfoManager.getInstance().insert(friendInfo)
            AppStore.getEvents().friendUpdated.value = true
            AppStore.getEvents().friendListChanged.postValue(true)
            // For imUserId u1 and groupId g1 the payload is {"imUserId":"u1","groupId":"g1"}.
            val ext = JSONObject()
            ext.put("imUserId", fragment.imUserId)
            ext.put("groupId", fragment.groupId)
            // Code 8 is sent when isNoDisturb is true, 9 when it is false.
            val syncMessageBean = if (friendInfo.isNoDisturb) {
                ChatMessageBuilder.buildSyncMessageBean(8, ext.toString())
            } else {
                ChatMessageBuilder.buildSyncMessageBean(9, ext.toString())
            }
            AppStore.getEvents().syncMessage.value = syncMessageBean
        }
    }
}
