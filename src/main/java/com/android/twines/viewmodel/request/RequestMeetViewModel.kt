/*
 * Exposes one action that sends the meet do-not-disturb flag through SetNoDisturbCall and
 * publishes the outcome to resultLiveData, which the view observes.
 */
package com.android.twines.viewmodel.request

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestMeetViewModel : BaseViewModel() {
    val tag: String = "RequestMeetViewModel"
    var resultLiveData = UnPeekLiveData<ResultState<Any>>()

    fun updateNoDisturb(noDisturb: Boolean) {
        // Unlike loadMyStatus, this passes true for the third flag.
        request({ SetNoDisturbCall(noDisturb).invoke() }, resultLiveData, true, "")
    }
}
