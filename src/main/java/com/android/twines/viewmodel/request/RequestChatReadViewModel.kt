/*
 * Loads one message's read list for a group chat and posts the result to readListResult, which
 * screens observe for loading, success or error.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.chat.ReadListBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChatReadViewModel : BaseViewModel() {
    var readListResult: UnPeekLiveData<ResultState<List<ReadListBean>>> =
        UnPeekLiveData()

    fun loadReadList(
        groupId: String, messageId: String,
    ) {
        // The group id and message id are passed through unchanged, and true makes request show
        // its dialog.
        request({ ApiServiceHolder.getService().getReadList(groupId, messageId) }, readListResult, true, "")
    }
}
