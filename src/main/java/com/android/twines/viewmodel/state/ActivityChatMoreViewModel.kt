/*
 * Holds three bindable toggles for a chat's extra settings (muting, pinning and blocking), each
 * starting at the field's default value.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class ActivityChatMoreViewModel : BaseViewModel() {
    //消息免打扰
    val muteNotifications = BooleanObservableField()

    //消息置顶
    val pinnedChat = BooleanObservableField()

    //拉黑用户
    val blockUser = BooleanObservableField()
}
