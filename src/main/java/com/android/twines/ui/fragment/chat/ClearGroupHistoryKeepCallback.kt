/*
 * After a successful clear, broadcasts the group-clear event with the groupId, forces the
 * conversation list to reload and closes the screen.
 */
package com.android.twines.ui.fragment.chat

import android.os.Handler
import android.os.Looper
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.v1.V2TIMCallback
import com.tencent.qcloud.tuicore.TUICore

internal class ClearGroupHistoryKeepCallback(
    private val fragment: GroupChatMoreFragment,
) : V2TIMCallback {
    override fun onSuccess() {
        val params: MutableMap<String, Any> = HashMap()
        params["groupId"] = fragment.groupId
        TUICore.notifyEvent("eventGroup", "eventSubKeyGroupClearMessage", params)
        // When no conversation listener is registered, this reload does not happen.
        BaseManager.getInstance().conversationListener?.onForceReload()
        // finishActivity runs on the main thread 200 ms after the event and reload have been sent.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.finishActivity()
        }, 200)
    }

    override fun onError(code: Int, desc: String?) {
    }
}
