/*
 * Fetches the account's pinned-chat list with one request and publishes it as a ResultState list
 * in chatTopResult.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.resp.GetChatTopSetResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestChatTopViewModel : BaseViewModel() {
    var chatTopResult: UnPeekLiveData<ResultState<List<GetChatTopSetResp>>> = UnPeekLiveData()

    fun loadChatTop() {
        // Passing false means request shows no dialog while this loads.
        request({ ApiServiceHolder.getService().getChatTopList() }, chatTopResult, false, "")
    }
}
