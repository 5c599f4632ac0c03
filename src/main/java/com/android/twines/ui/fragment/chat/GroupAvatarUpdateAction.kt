/*
 * Applies an uploaded avatar string to the avatar row and to the cached group record, both in
 * memory and in the database.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import app.dao.GroupInfoManager

internal class GroupAvatarUpdateAction(
    private val fragment: GroupChatMoreFragment,
) : (String) -> Unit {
    override fun invoke(data: String) {
        // Skips the result unless avatarPath is set, which the avatar path handlers do before they
        // upload; an upload not started that way changes nothing.
        if (fragment.avatarPath.isNullOrEmpty()) return
        fragment.mDatabind.bvAvatar.setRightText("")
        fragment.mDatabind.bvAvatar.setRightImageHeader(data)
        fragment.mDatabind.bvAvatar.setRightIconVisibility(0)
        val info = fragment.groupInfo
        // Without loaded group info, only the view changes and nothing is cached or stored.
        if (info != null) {
            info.groupAvatar = data
            val groupInfoMap = AppStore.getInstance().groupInfoMap
            groupInfoMap[info.groupId] = info
            GroupInfoManager.getInstance().insertGroup(info)
        }
    }
}
