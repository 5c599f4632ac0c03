/*
 * Removes every local trace of the fragment's group: its groupInfoMap entry, its stored group
 * record, its members and its messages. It then signals the change to observers and closes the
 * screen.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.im.imsdk.db.GroupMessageDbController
import app.dao.GroupInfoManager
import app.dao.GroupUserManager

internal class DeleteGroupAction(
    private val fragment: GroupChatMoreFragment,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val groupInfoMap = AppStore.getInstance().groupInfoMap
        groupInfoMap.remove(fragment.groupId)
        GroupInfoManager.getInstance().deleteGroup(fragment.groupId)
        GroupUserManager.getInstance().deleteByGroupId(fragment.groupId)
        GroupMessageDbController.getInstance().delete(fragment.groupId)
        // The stores are cleared before these values are set, so observers that react by
        // re-reading find the group already gone. groupDeleted and groupRemoved both receive the
        // same groupId.
        AppStore.getInstance().groupChangedLiveData.value = true
        AppStore.getEventStore().groupDeleted.value = fragment.groupId
        AppStore.getEventStore().groupRemoved.value = fragment.groupId
        fragment.finishActivity()
    }
}
