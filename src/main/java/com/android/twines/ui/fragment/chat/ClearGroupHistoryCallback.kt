/*
 * Reacts to a successful history clear by broadcasting a group-clear event that carries the
 * groupId, forcing the conversation list to reload, and then closing the screen.
 */
package com.android.twines.ui.fragment.chat

import android.os.Handler
import android.os.Looper
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMCallback
import com.tencent.qcloud.tuicore.TUICore

internal class ClearGroupHistoryCallback(
    private val fragment: GroupChatMoreFragment,
) : V2TIMCallback {
    override fun onSuccess() {
        val params: MutableMap<String, Any> = HashMap()
        params["groupId"] = fragment.groupId
        TUICore.notifyEvent("eventGroup", "eventSubKeyGroupClearMessage", params)
        // When no conversation listener is set, the reload is skipped.
        BaseManager.getInstance().conversationListener?.onForceReload()
        // Posting to the main looper runs finishActivity on the UI thread whatever thread calls
        // onSuccess, 200 ms after the event and reload are issued.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.finishActivity()
        }, 200)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
