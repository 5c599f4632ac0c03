/*
 * Wraps per-chat server settings (blacklisting, do-not-disturb, pinning) plus local conversation
 * deletion. Each network method hands one API call to the request extension, which posts that
 * call's ResultState into the LiveData field for that action. Screens observe these fields, and a
 * repeated call posts its new state into the same field. Only deleteConversation skips request and
 * publishes no result.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.BlackListReq
import com.android.twines.data.model.bean.req.ModifyNoDisturbReq
import com.android.twines.data.model.bean.req.PostChatTopReq
import app.util.SyncMessageSender
import com.im.imsdk.conversation.ConversationManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChatMoreViewModel : BaseViewModel() {
    var noDisturbResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var blackListResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var unBlackListResult: UnPeekLiveData<ResultState<Any>> = UnPeekLiveData()
    var chatTopResult: UnPeekLiveData<ResultState<String>> = UnPeekLiveData()

    /**
     * isShowDialog is passed straight to request as its dialog flag, so it defaults to showing
     * one; callers can pass false to run quietly.
     */
    fun addToBlackList(userId: Long, isShowDialog: Boolean = true) {
        request(
            { ApiServiceHolder.getService().addBlacklist(BlackListReq(userId)) },
            blackListResult,
            isShowDialog,
            ""
        )
    }

    /**
     * Unlike addToBlackList, this sends only the id, passes true as the dialog flag, and reports
     * into its own unBlackListResult field.
     */
    fun removeFromBlackList(userId: Long) {
        request(
            { ApiServiceHolder.getService().deleteBlacklist(userId) },
            unBlackListResult,
            true,
            ""
        )
    }

    fun setNoDisturb(userId: Long, isNoDisturb: Boolean, isShowDialog: Boolean = true) {
        request(
            { ApiServiceHolder.getService().modifyNoDisturb(ModifyNoDisturbReq(userId, isNoDisturb)) },
            noDisturbResult,
            isShowDialog,
            ""
        )
    }

    /**
     * The server expects the pin state as a number, so isTop becomes 1 when true and 0 when false.
     */
    fun setChatTop(imGroupId: String, isTop: Boolean, showLoading: Boolean = true) {
        request(
            { ApiServiceHolder.getService().postChatTop(PostChatTopReq(imGroupId, if (isTop) 1 else 0)) },
            chatTopResult,
            true,
            ""
        )
    }

    /** Deletes the local conversation and tells this account's other devices (sync 14). */
    fun deleteConversation(groupId: String) {
        // This is a local call, not sent through request, so no ResultState field changes here.
        ConversationManager.getInstance().deleteConversation(groupId)
        SyncMessageSender.sendConversationDelete(groupId)
    }
}
