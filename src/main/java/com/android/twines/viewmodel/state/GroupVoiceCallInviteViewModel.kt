/*
 * Holds the state of a call invite: the chosen user ids, a search keyword, and whether the invite
 * starts a call or adds members.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class GroupVoiceCallInviteViewModel : BaseViewModel() {
    /**
     * Stays null until a selection is stored, so readers must handle null.
     */
    var selectedUserIds: Array<String>? = null
    val searchKeyword = StringObservableField()
    /**
     * Defaults to START until a caller switches it to ADD.
     */
    var inviteType: InviteType = InviteType.START
    
    /**
     * 邀请类型
     */
    enum class InviteType {
        START, // 发起群聊邀请
        ADD    // 添加成员邀请
    }
}
