/*
 * Handles a loaded group list. It saves all groups through GroupInfoManager and asks
 * ConversationManager to create a conversation for the first group only. It then caches every
 * group in AppStore's groupInfoMap and refreshes its conversation in MainActivity. The created
 * conversation reaches MainActivity with that group's id through a callback.
 */
package com.android.twines.ui.activity

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import app.dao.GroupInfoManager

class GroupConversationCallback(private val mainActivity: MainActivity) : (List<SGroupInfoBean>) -> Unit {
    override fun invoke(groups: List<SGroupInfoBean>) {
        // 插入群组信息缓存
        val groupInfoManager = GroupInfoManager.getInstance()
        groupInfoManager.insertGroups(groups)
        // An empty list skips conversation creation, and the loop below does nothing.
        if (groups.size > 0) {
            val groupBean = groups[0]
            ConversationManager.getInstance().createConversation(
                groupBean.groupId,
                groupBean.groupName,
                groupBean.groupAvatar,
                groupBean.groupType,
                groupBean.imUserId,
                null
            ) { conversation ->
                this.onConversationCreated(mainActivity, groupBean, conversation)
            }
        }
        for (groupBean in groups) {
            // 缓存群组信息
            val appStore = AppStore.getInstance()
            appStore.groupInfoMap[groupBean.groupId] = groupBean
            mainActivity.updateGroupConversation(groupBean)
        }
    }

    /**
     * Hands the conversation and the first group's id to MainActivity.
     */
    private fun onConversationCreated(mainActivity: MainActivity, groupBean: SGroupInfoBean, conversation: Conversation) {
        mainActivity.handleGroupConversation(conversation, groupBean.groupId)
    }
}
