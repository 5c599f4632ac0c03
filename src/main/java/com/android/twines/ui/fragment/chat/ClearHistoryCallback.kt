/*
 * Reacts to a successful group history clear. It broadcasts a clear-message event carrying the
 * group id, asks the conversation listener to force a reload, and then finishes the fragment's
 * activity 200 ms later.
 */
package com.android.twines.ui.fragment.chat

import android.os.Handler
import android.os.Looper
import com.im.imsdk.conversation.ConversationListener
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMCallback
import com.tencent.qcloud.tuicore.TUICore

/**
 * 清除历史记录的回调类
 */
class ClearHistoryCallback(private val chatMoreFragment: ChatMoreFragment) : V2TIMCallback {

    override fun onError(code: Int, desc: String?) {
    }

    override fun onSuccess() {
        val resultMap = HashMap<String, Any?>()
        resultMap["groupId"] = chatMoreFragment.groupId
        TUICore.notifyEvent("eventGroup", "eventSubKeyGroupClearMessage", resultMap)

        // If no conversation listener is registered, the reload is skipped and the rest of the
        // success path still runs.
        val conversationListener: ConversationListener? = BaseManager.getInstance().getConversationListener()
        conversationListener?.onForceReload()

        // Posting to the main looper makes finishActivity run on the UI thread, whatever thread
        // the callback arrived on.
        Handler(Looper.getMainLooper()).postDelayed(
            { refreshAfterClear(chatMoreFragment) },
            200
        )
    }

    private fun refreshAfterClear(fragment: ChatMoreFragment) {
        fragment.finishActivity()
    }
}
