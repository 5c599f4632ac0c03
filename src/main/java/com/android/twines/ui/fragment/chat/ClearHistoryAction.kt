/*
 * Clears a chat group's message history through the IM message manager, using the fragment's group
 * id and a callback bound to the same fragment.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.im.imsdk.v1.V2TIMManager

/**
 * 清除历史记录的Action
 */
class ClearHistoryAction(private val chatMoreFragment: ChatMoreFragment) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        // A mode of 1 passes true as the flag and any other value passes false; if no user info is
        // loaded, the nickname is null.
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(
            chatMoreFragment.groupId, mode == 1, 
            AppStore.getInstance().userInfo.value?.let { it.nickName },
            ClearHistoryCallback(chatMoreFragment)
        )
    }
}
