/*
 * Clears the fragment group's message history with the boolean fixed to false, the current user's
 * nickname and a callback. Unlike ClearGroupHistoryAction, it never looks at the chosen position.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.im.imsdk.v1.V2TIMManager

internal class ClearGroupHistoryKeepAction(
    private val fragment: GroupChatMoreFragment,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(
            fragment.groupId,
            false,
            AppStore.getInstance().userInfo.value?.nickName,
            ClearGroupHistoryKeepCallback(fragment),
        )
    }
}
