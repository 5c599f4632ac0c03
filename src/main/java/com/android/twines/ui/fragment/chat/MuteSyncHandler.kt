/*
 * Applies the view model's muted flag to the fragment's group info, sends a conversation-mute
 * sync, stores the group in AppStore's map and GroupInfoManager, and publishes a sync message
 * bean.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.dao.GroupInfoManager
import org.json.JSONObject
import app.util.SyncMessageSender

class MuteSyncHandler(private val fragment: GroupChatMoreFragment) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        val groupBean = fragment.groupInfo
        // Nothing happens when the fragment has no group info.
        if (groupBean != null) {
            groupBean.isNoDisturb = fragment.mViewModel.muted.get()
            SyncMessageSender.sendConversationMute(
                groupBean.groupId,
                groupBean.isNoDisturb
            )
            AppStore.getInstance().groupInfoMap.put(groupBean.groupId, groupBean)
            GroupInfoManager.getInstance().insertGroup(groupBean)
            val content = JSONObject()
            content.put("groupId", groupBean.groupId)
            // The muted and unmuted states pick different sync codes, each carrying the group id
            // as JSON.
            val bean =
                if (fragment.mViewModel.muted.get()) ChatMessageBuilder.buildSyncMessageBean(
                    8,
                    content.toString()
                ) else ChatMessageBuilder.buildSyncMessageBean(9, content.toString())
            AppStore.getEventViewModel().syncMessage.value = bean
        }
    }
}
