/*
 * Takes a loaded FriendInfoBean for the open chat and does four things. It updates the title bar,
 * resets the online-user map to this friend, and sends an online message for that id. It also
 * stores the info by IM id and user id, and through FriendInfoManager.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.friend.FriendInfoBean
import app.dao.FriendInfoManager
import com.im.imsdk.message.MessageCenter
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout

// Applies freshly loaded friend info to the chat title bar and caches it
class FriendInfoCallback(private val fragment: GroupChatFragment) : (FriendInfoBean) -> Unit {

    override fun invoke(info: FriendInfoBean) {
        // If chatView or its title bar is null, only the title and avatar steps are skipped; the
        // rest still runs.
        val titleBar = fragment.chatFragment.chatView?.titleBar
        if (titleBar != null) {
            titleBar.setNotDisturbIcon(info.isNoDisturb)
            titleBar.setTitle(info.nickName, ITitleBarLayout.Position.MIDDLE)
            titleBar.setCenterTitleIsVip(info.isVIP)
            // Only refresh the message list when the avatar or its frame changed
            if (fragment.presenter.faceUrl != info.avatar || fragment.presenter.avatarFrame != info.headUrl) {
                fragment.presenter.faceUrl = info.avatar
                fragment.presenter.avatarFrame = info.headUrl
                fragment.chatFragment.chatView.adapterRefresh()
            }
        }
        // Clearing first leaves exactly one entry, so the list sent below holds only this friend's
        // IM id.
        fragment.onlineUsers.clear()
        fragment.onlineUsers[info.imUserId] = 0
        MessageCenter.getInstance().sendOnlineMessage(fragment.onlineUsers.keys.toList())
        AppStore.getInstance().friendMap[info.imUserId] = info
        AppStore.getInstance().friendsByUserId[info.userId] = info
        FriendInfoManager.getInstance().insert(info)
    }
}
