package com.android.twines.ui.fragment.chat

import app.dao.GroupUserManager
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.im.imsdk.message.MessageCenter
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter

class GroupMembersLoadedHandler(private val fragment: GroupChatFragment) : Function1<List<SGroupUserInfoBean>, Unit> {
    override fun invoke(it: List<SGroupUserInfoBean>) {
        val dbMembers = GroupUserManager.getInstance().findByGroupId(GroupChatFragment.Companion.getGroupId(fragment))
        // Locally stored members that are no longer in the loaded list
        val removed = dbMembers.toSet().subtract(it.toSet())
        // The shared map is rebuilt from scratch so entries for departed members vanish; a
        // repeated imUserId keeps the last member.
        GroupChatPresenter.sCurrentGroupMembers.clear()
        it.forEach { member -> GroupChatPresenter.sCurrentGroupMembers[member.imUserId] = member }
        GroupUserManager.getInstance().insertAll(GroupChatFragment.Companion.getGroupId(fragment), false, it)
        // Removed members are written with the opposite flag, after the current list is stored.
        GroupUserManager.getInstance().insertAll(GroupChatFragment.Companion.getGroupId(fragment), true, ArrayList(removed))
        GroupChatFragment.Companion.getGroupMembers(fragment).clear()
        GroupChatFragment.Companion.getGroupMembers(fragment).addAll(it)
        val chatInfo = GroupChatFragment.Companion.getChatInfo(fragment)
        // For customGroupType 8, stop here: the previous online map is kept and no online message
        // is sent.
        if (chatInfo != null && chatInfo.customGroupType == 8) return
        GroupChatFragment.Companion.getOnlineUsers(fragment).clear()
        it.forEach { member -> GroupChatFragment.Companion.getOnlineUsers(fragment)[member.imUserId] = 0 }
        // An empty member list sends no online message.
        if (GroupChatFragment.Companion.getOnlineUsers(fragment).isNotEmpty()) {
            MessageCenter.getInstance().sendOnlineMessage(GroupChatFragment.Companion.getOnlineUsers(fragment).keys.toList())
        }
    }
}
