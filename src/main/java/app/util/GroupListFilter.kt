/*
 * Reconciles the group list from the server with the locally stored groups and returns the subset
 * that showType asks for. The server list is written through GroupInfoManager first, and then all
 * available local groups are read back. The selection is taken from that full local list. Groups
 * the server no longer returns have their conversation removed and their status changed, and they
 * are saved again. All groups are then pushed into AppStore's groupInfoMap, and conversations
 * whose name or avatar differ from the stored group are updated and saved in one batch.
 */
package app.util

import app.dao.GroupInfoManager
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.SearchType
import com.android.twines.app.AppStore
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import java.util.ArrayList
import java.util.LinkedHashMap

class GroupListFilter() {
    companion object {

        fun filterGroups(
            serviceList: MutableList<SGroupInfoBean>,
            showType: Int,
        ): MutableList<SGroupInfoBean> {

            GroupInfoManager.getInstance().insertGroups(serviceList)

            // Used below to find local groups that the server no longer returns.
            val serviceIds = serviceList.map { it.groupId }
            //从数据库获取所有群组信息
            val localGroupMap = GroupInfoManager.getInstance().getAvailableGroups().toMutableList()

            val selectedGroups = mutableListOf<SGroupInfoBean>()

            // Selection happens before the pass over unavailable groups. The result can therefore
            // include groups the server dropped, and because these are the same instances, their
            // later status change shows in the returned list. An unmatched showType returns an
            // empty list.
            if (showType == SearchType.GROUP.type) { // 仅群组
                selectedGroups.addAll(localGroupMap.filter { it.groupType == 1 })
            } else if (showType == SearchType.CHANNEL.type) { // 仅频道
                selectedGroups.addAll(localGroupMap.filter { it.groupType == 7 })
            } else if (showType == SearchType.GROUP_AND_CHANNEL.type) { //群组 + 频道
                selectedGroups.addAll(localGroupMap)
            } else if (showType == SearchType.GROUP_AND_SELF_CREATED_CHANNEL.type) {//群组 + 自建频道
                // With no user info loaded, this type returns an empty list, though the
                // synchronisation below still runs.
                val userInfo = AppStore.getInstance().userInfo.value
                if (userInfo != null) {
                    selectedGroups.addAll(localGroupMap.filter { group ->
                        group.groupType == 1 || (group.groupType == 7 && group.imUserId.equals(
                            userInfo.imUserId
                        ))
                    })
                }
            }

            // Filtering into a new list, removing, then adding back moves these groups to the end
            // of localGroupMap, and that order carries into the LinkedHashMap built below.
            val unavailableGroups = localGroupMap.filterTo(ArrayList()) { it.groupId !in serviceIds }
            localGroupMap.removeAll(unavailableGroups)
            // 服务器不再返回的群：删除已有会话并将状态改为失效
            unavailableGroups.forEach {
                // Only groups with status 1 are changed. Others keep their status but are still
                // saved again below.
                if (it.groupStatus == 1) {
                    val conversation = ConversationManager.getInstance().getConversation(it.groupId)

                    if (conversation != null) {
                        ConversationManager.getInstance().removeConversation(it.groupId)
                        // Posting the group id notifies removeChatLiveData observers that this
                        // chat was removed.
                        AppStore.getSharedInstance().removeChatLiveData.value = it.groupId
                    }

                    it.groupStatus = 3
                }
            }
            localGroupMap.addAll(unavailableGroups)
            GroupInfoManager.getInstance().insertGroups(unavailableGroups)

            val updatedConversations = mutableListOf<Conversation>()
            val conversationsMap = AppStore.getInstance().groupInfoMap

            val map = LinkedHashMap<String, SGroupInfoBean>()
            localGroupMap.forEach { group ->
                val conversation = ConversationManager.getInstance().getConversation(group.groupId)

                if (conversation != null) {
                    // 检查会话是否需要更新
                    if (!conversation.groupName.equals(group.groupName) || !conversation.groupFaceUrl.equals(
                            group.groupAvatar
                        )
                    ) {
                        conversation.groupName = group.groupName
                        conversation.groupFaceUrl = group.groupAvatar
                        ConversationManager.getInstance().refreshConversationList(conversation, false)
                        updatedConversations.add(conversation)
                    }
                }
                map[group.groupId] = group
            }
            // putAll adds or replaces entries by groupId. Entries already in the map whose groups
            // are absent here stay as they are.
            conversationsMap.putAll(map)
            if (updatedConversations.size > 0) {
                // Skipped when nothing changed, so no empty batch write happens.
                ConversationManager.getInstance().insertOrReplaceInTxConversation(updatedConversations)
            }

            return selectedGroups
        }
    }
}
