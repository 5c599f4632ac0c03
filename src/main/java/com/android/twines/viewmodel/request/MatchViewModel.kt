/*
 * Runs the random-match calls: start with filters, fetch a result by call type, cancel, and a
 * precheck. Each method sends one request and writes its ResultState to its own UnPeekLiveData, so
 * the screen watches four separate outcomes. No method here reads matchMode, which starts at 1.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.match.RandomMatchReq
import com.android.twines.data.model.bean.match.RandomMatchResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class MatchViewModel : BaseViewModel() {
    var matchMode = IntObservableField(1)
    var randomMatchResult = UnPeekLiveData<ResultState<RandomMatchResp>>()
    /**
     * Typed as Any, so observers learn only success or failure, with no typed body.
     */
    var matchRequestResult = UnPeekLiveData<ResultState<Any>>()
    var cancelMatchResult = UnPeekLiveData<ResultState<Any>>()
    var hangUpResult =  UnPeekLiveData<ResultState<Any>>()

    fun cancelMatch() {
        request({ ApiServiceHolder.service.cancelMatch() }, cancelMatchResult, false, "")
    }

    /**
     * The response arrives typed as RandomMatchResp in randomMatchResult.
     */
    fun fetchRandomMatch(callType: Int) {
        request(
            { ApiServiceHolder.service.getRandomMatchResult(callType) },
            randomMatchResult,
            false,
            ""
        )
    }

    // 挂起
    fun hangUp(){
        // This calls precheckMatch and posts the outcome to hangUpResult.
        request({ ApiServiceHolder.service.precheckMatch() }, hangUpResult, false, "")
    }

    // 随机匹配；endAge 为 30 时按 -1 传给服务端
    fun startMatch(
        gender: String,
        startAge: Int,
        endAge: Int,
        userType: Int,
        callTypeEnum: Int,
        hangUpList: List<String>
    ) {
        // toMutableList builds a new list, so later changes to the caller's hangUpList don't reach
        // the request.
        request({
            // hangUpList fills imGroupIds. Any endAge other than 30 passes through
            // unchanged.
            ApiServiceHolder.service.randomMatch(
                RandomMatchReq(
                    gender = gender,
                    minAge = startAge,
                    maxAge = if (endAge == 30) -1 else endAge,
                    userType = userType,
                    callTypeEnum = callTypeEnum,
                    imGroupIds = hangUpList.toMutableList()
                )
            )
        }, matchRequestResult, false, "")
    }
}
