/*
 * Success callback for joining a group that updates the local membership state and then refreshes
 * the chat view.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.data.model.bean.resp.JoinGroupResp

class GroupChatJoinSuccess(
    private val fragment: GroupChatFragment,
) : (JoinGroupResp) -> Unit {
    override fun invoke(it: JoinGroupResp) {
        // memberStatus is reset to 0 before the view refreshes, so the refreshed view reads the
        // joined state.
        fragment.chatInfo?.memberStatus = 0
        fragment.chatFragment.chatView.joinChannelAndRefreshMsg()
        fragment.chatFragment.chatView.setDisturbView()
    }
}
