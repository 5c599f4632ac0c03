/*
 * Wraps three call-related service calls: the precondition check before a call, settlement info
 * for a call batch, and the user's balance. Each method hands a suspend block to the library's
 * request helper, which runs it and posts the outcome as a ResultState into the matching live data
 * field that the UI observes. None of them asks for a loading dialog, since each passes false as
 * the third argument.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.req.CallApplyPreconditionReq
import com.android.twines.data.model.bean.resp.CallApplyPreconditionResp
import com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp
import com.android.twines.data.model.bean.resp.GetUserBalanceResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestCallViewModel: BaseViewModel() {
    /**
     * Holds the latest precondition outcome; each call of applyCallPrecondition replaces it.
     */
    var applyPreconditionResult = UnPeekLiveData<ResultState<CallApplyPreconditionResp>>()

    var settlementInfoResult = UnPeekLiveData<ResultState<GetCallSettlementInfoResp>>()

    var userBalanceResult = UnPeekLiveData<ResultState<GetUserBalanceResp>>()

    /**
     * Sends the five arguments as a CallApplyPreconditionReq, and also passes request a
     * CallPrepareBean built from the same values, but with channelId moved first.
     */
    fun applyCallPrecondition(receiverUserId: Long, imReceiverUserId: String, callTypeEnum: Int, channelId: String, isMatch: Boolean) {
        request({ApiServiceHolder.getService().callApplyPrecondition(
            CallApplyPreconditionReq(
                receiverUserId,
                imReceiverUserId,
                callTypeEnum,
                channelId,
                isMatch
            )
        )
        }, applyPreconditionResult,
            false, "",
            CallPrepareBean(channelId, receiverUserId, imReceiverUserId, callTypeEnum, isMatch)
        )
    }

    /**
     * callBatchNumber goes to the service unchanged; the result lands in settlementInfoResult.
     */
    fun requestSettlementInfo(callBatchNumber: String) {
        request({ApiServiceHolder.getService().getCallSettlementInfo(callBatchNumber) }, settlementInfoResult,
        false,"")
    }

    /**
     * Note that receiverUserId is a String here, while applyCallPrecondition takes it as a Long.
     */
    fun requestUserBalance(imGroupId: String, callType: Int, receiverUserId: String) {
        request({ ApiServiceHolder.getService().getUserBalance(imGroupId, callType, receiverUserId) },
            userBalanceResult,
            false,
            ""
        )
    }
}
