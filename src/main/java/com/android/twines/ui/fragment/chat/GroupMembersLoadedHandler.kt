/*
 * Applies a freshly loaded member list for the fragment's group. It rebuilds the presenter's
 * shared member map, writes the loaded and the removed members to GroupUserManager, and replaces
 * the fragment's member list. Unless customGroupType is 8, it then resets onlineUsers and passes
 * every member id to MessageCenter.sendOnlineMessage.
 */
package com.android.twines.ui.fragment.chat

import app.dao.GroupUserManager
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.im.imsdk.message.MessageCenter
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter

class GroupMembersLoadedHandler(private val fragment: GroupChatFragment) : Function1<List<SGroupUserInfoBean>, Unit> {
    override fun invoke(it: List<SGroupUserInfoBean>) {
        // This is read before either insert, so the difference compares the loaded list against
        // what was stored before this load; it depends on the bean's equality.
        val dbMembers = GroupUserManager.getInstance().findByGroupId(fragment.groupId)
        // Locally stored members that are no longer in the loaded list
        val removed = dbMembers.toSet().subtract(it.toSet())
        GroupChatPresenter.sCurrentGroupMembers.clear()
        // The map is cleared first so it holds only this list; if two members share an imUserId,
        // the later one wins.
        it.forEach { member -> GroupChatPresenter.sCurrentGroupMembers[member.imUserId] = member }
        GroupUserManager.getInstance().insertAll(fragment.groupId, false, it)
        // Removed members are written with the true flag and the loaded list with false.
        GroupUserManager.getInstance().insertAll(fragment.groupId, true, ArrayList(removed))
        fragment.groupMembers.clear()
        fragment.groupMembers.addAll(it)
        val chatInfo = fragment.chatInfo
        // The member map, database and list are already updated when this returns, so for type 8
        // only the online tracking is skipped and onlineUsers keeps its old entries.
        if (chatInfo != null && chatInfo.customGroupType == 8) return
        fragment.onlineUsers.clear()
        // Duplicate ids collapse into one key: ids a, b, a give {a=0, b=0} and send [a, b].
        it.forEach { member -> fragment.onlineUsers[member.imUserId] = 0 }
        if (fragment.onlineUsers.isNotEmpty()) {
            MessageCenter.getInstance().sendOnlineMessage(fragment.onlineUsers.keys.toList())
        }
    }
}
