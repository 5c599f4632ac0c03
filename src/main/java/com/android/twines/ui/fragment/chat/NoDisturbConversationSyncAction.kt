/*
 * Callback that ignores its string argument and posts a sync message for the fragment's group only
 * when a conversation exists for imUserId; with none, it does nothing.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.im.imsdk.conversation.ConversationManager
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

class NoDisturbConversationSyncAction(private val fragment: ChatMoreFragment) :
    Function1<String?, Unit> {
    override fun invoke(conversation: String?) {
        if (ConversationManager.getInstance().getConversationByLeadId(
                fragment.imUserId
            ) != null
        ) {
            AppStore.getEvents().syncMessage.postValue(
                ChatMessageBuilder.buildSyncMessageBean(
                    if ((fragment.mViewModel as ChatMoreViewModel).pinned.get()) {
                        1
                    } else {
                        2
                    },
                    fragment.groupId
                )
            )
        }
    }
}
