/*
 * Posts a sync message bean with the group id, coded by the pinned flag, to the event view model.
 */
package com.android.twines.ui.fragment.chat

import com.android.twines.app.AppStore
import com.im.imsdk.conversation.ConversationManager
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder

class PinSyncHandler(private val fragment: GroupChatMoreFragment) : Function1<String?, Unit> {
    override fun invoke(param: String?) {
        val conversation =
            ConversationManager.getInstance().getConversation(fragment.groupId)
        // Nothing is sent when the group has no local conversation.
        if (conversation != null) {
            // postValue may be called off the main thread, and observers receive the value later.
            AppStore.getEventViewModel()
                .syncMessage.postValue(
                    ChatMessageBuilder.buildSyncMessageBean(
                        if (fragment.mViewModel.pinned.get()) 1 else 2,
                        fragment.groupId
                    )
                )
        }
    }
}
