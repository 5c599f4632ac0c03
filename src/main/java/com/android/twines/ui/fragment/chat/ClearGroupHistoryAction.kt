/*
 * Clears the fragment group's message history through the IM message manager. It passes whether
 * position 1 was chosen, the current user's nickname and a callback for the result.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.im.imsdk.v1.V2TIMManager

internal class ClearGroupHistoryAction(
    private val fragment: GroupChatMoreFragment,
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // The nickname is null when no user info is loaded yet.
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(
            fragment.groupId,
            pos == 1,
            AppStore.getInstance().userInfo.value?.nickName,
            ClearGroupHistoryCallback(fragment),
        )
    }
}
