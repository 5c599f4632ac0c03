/*
 * Handles the result of a conversation lookup: it copies the group avatar from the held system
 * message onto the returned conversation, stores that conversation, then refreshes the
 * conversation list with it. Only onSuccess has a body.
 */
package com.android.twines.ui.fragment.message

import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.v1.V2TIMConversation
import com.im.imsdk.v1.V2TIMValueCallback

 class ConversationFaceUrlCallback(private val bean: SystemMessageBean) :
    V2TIMValueCallback<V2TIMConversation> {
    override fun onSuccess(data: V2TIMConversation) {
        data.conversation.setGroupFaceUrl(bean.extendValue.groupAvatar)
        ConversationManager.getInstance().insertOrReplaceConversation(data.conversation)
        ConversationManager.getInstance().refreshConversationList(data.conversation, false)
    }

    override fun onError(code: Int, desc: String) {

    }
}
