/*
 * Holds the end-of-call summary: whether the user was the inviter, whether it was a video call,
 * and the settlement info. It formats the amounts as strings, showing diamonds to the inviter and
 * gold coins to anyone else.
 */
package com.android.twines.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.android.twines.data.model.bean.resp.GetCallSettlementInfoResp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class CallFinishViewModel : BaseViewModel() {
    /**
     * 是否选择使用钻石
     */
    var isInviter = BooleanObservableField(false)

    var isVideoCall = BooleanObservableField(false)

    var callSettlementInfo = MutableLiveData<GetCallSettlementInfoResp>()


    /**
     * 获取通话结算金额
     */
    fun getCallSettlementAmount(): String {
        // Returns "" while no settlement info is set, and a missing callSettleInfo shows as "0".
        // An inviter with amountOfDiamond 30 sees "30".
        return callSettlementInfo.value?.let {
            return if (isInviter.get()) {
                (it.callSettleInfo?.amountOfDiamond ?: 0).toString()
            } else {
                (it.callSettleInfo?.amountOfGoldCoin ?: 0).toString()
            }
        } ?: ""
    }

    fun getGiftAmount(): String {
        return callSettlementInfo.value?.let {
            return if (isInviter.get()) {
                it.giftSettleInfo.amountOfDiamond.toString()
            } else {
                it.giftSettleInfo.amountOfGoldCoin.toString()
            }
        } ?: ""
    }
}
