/*
 * Loads the gift list for a label and sends a gift, each through the request helper, which pushes
 * a ResultState into that call's own LiveData field. Neither call shows a loading dialog.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.gift.GiftBean
import com.android.twines.data.model.bean.req.SendGiftReq
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestGiftViewModel: BaseViewModel() {
    var giftListLiveData: UnPeekLiveData<ResultState<List<GiftBean>>> =
        UnPeekLiveData<ResultState<List<GiftBean>>>()

    var sendGiftResultLiveData: UnPeekLiveData<ResultState<Boolean>> =
        UnPeekLiveData<ResultState<Boolean>>()

    /**
     * Each call posts its result to the same giftListLiveData, replacing the value from any
     * earlier label.
     */
    fun loadGiftList(giftLabel: Int) {
        request(
            { ApiServiceHolder.service.getGifts(giftLabel) },
            giftListLiveData,
            false,
            ""
        )
    }

    /**
     * batchNumber defaults to null and goes into SendGiftReq with the group, receiver, gift and
     * label; the Boolean reply lands in sendGiftResultLiveData.
     */
    fun sendGift(
        groupId: String,
        receiverUserId: Long,
        giftId: Int,
        giftLabel: Int,
        batchNumber: String? = null
    ) {
        request(
            { ApiServiceHolder.service.sendGift(SendGiftReq(groupId, receiverUserId, giftId, giftLabel, batchNumber))},
            sendGiftResultLiveData,
            false,
            ""
        )
    }
}
