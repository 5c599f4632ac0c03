/*
 * Wraps each recharge and VIP membership API call in the request helper from the base view model
 * library, which runs the suspend call and posts its outcome as a ResultState to one of the live
 * data fields that screens observe. Each public method builds a request body from its arguments
 * and targets its own field, except the two Google order updates, which both post to
 * updateOrderResult. The class keeps no other state, so the calls do not depend on each other's
 * order.
 */
package com.android.twines.viewmodel.request

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import com.android.twines.data.model.bean.req.BuyVipReq
import com.android.twines.data.model.bean.req.CancelOrderReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderReq
import com.android.twines.data.model.bean.req.PlaceRechargeOrderResp
import com.android.twines.data.model.bean.req.UpdateRechargeOrderGoogleReq
import com.android.twines.data.model.bean.req.UpdateVipOrderGoogleReq
import com.android.twines.data.model.enums.RechargeTypeEnum
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import app.api.service as apiService

class RequestRechargeViewModel : BaseViewModel() {
    var placeRechargeOrderResult = UnPeekLiveData<ResultState<PlaceRechargeOrderResp>>()
    var buyVipResult = UnPeekLiveData<ResultState<String>>()
    var cancelOrderResult = UnPeekLiveData<ResultState<Any>>()
    /**
     * Shared by updateRechargeOrderGoogle and updateVipOrderGoogle, so an observer cannot tell
     * from the value alone which of the two updates produced it.
     */
    var updateOrderResult = UnPeekLiveData<ResultState<Any>>()
    var diamondSettingsResult =
        UnPeekLiveData<ResultState<List<DiamondRechargeSettingBean>>>()
    var vipPurchasesResult =
        UnPeekLiveData<ResultState<List<VipPurchaseBean>>>()

    fun buyVip(
        productId: String,
        userId: String,
        currencySymbol: String,
        currencyCode: String,
        price: Double
    ) {
        // The false and empty arguments fill the same slots that the load methods fill with their
        // showLoading flag, so this call never asks for loading to be shown.
        request(
            { apiService.buyVip(
                BuyVipReq(productId, userId, currencySymbol, currencyCode, price)
            ) },
            buyVipResult,
            false,
            ""
        )
    }

    fun cancelOrder(transactionId: String) {
        request(
            { apiService.cancelRechargeOrder(CancelOrderReq(transactionId)) },
            cancelOrderResult,
            false,
            ""
        )
    }

    /**
     * The recharge type is fixed to GooglePay, so only the label varies between calls; showLoading
     * defaults to false.
     */
    fun loadDiamondSettings(purchaseDiamondLabel: Int, showLoading: Boolean = false) {
        request(
            { apiService.getDiamondRechargeSettings(RechargeTypeEnum.GooglePay.type, purchaseDiamondLabel) },
            diamondSettingsResult,
            showLoading,
            ""
        )
    }

    fun loadVipPurchases(showLoading: Boolean = false) {
        request(
            { apiService.getMemberDiscountPurchases(RechargeTypeEnum.GooglePay.type) },
            vipPurchasesResult,
            showLoading,
            ""
        )
    }

    /**
     * The default countryCode is evaluated on each call: if no user info is loaded or its
     * countryCode is null, the order is sent with "SG". Currency symbol and amount may be null and
     * are passed through unchanged.
     */
    fun placeRechargeOrder(
        productId: String,
        currencyCode: String,
        currencySymbol: String?,
        currencyAmount: Double?,
        countryCode: String = AppStore.getInstance().userInfo.value?.countryCode ?: "SG",
    ) {
        request(
            { apiService.placeRechargeOrder(
                PlaceRechargeOrderReq(productId, countryCode, currencyAmount, currencyCode, currencySymbol)
            ) },
            placeRechargeOrderResult,
            false,
            ""
        )
    }

    /**
     * Uses the same request body shape as updateVipOrderGoogle but a different endpoint, and posts
     * to the shared updateOrderResult.
     */
    fun updateRechargeOrderGoogle(
        transactionId: String,
        resultCode: String,
        productId: String,
        googleOrderNo: String,
        token: String
    ) {
        request(
            { apiService.updateRechargeOrderGoogle(
                UpdateRechargeOrderGoogleReq(transactionId, resultCode, productId, googleOrderNo, token)
            ) },
            updateOrderResult,
            false,
            ""
        )
    }

    fun updateVipOrderGoogle(
        transactionId: String,
        resultCode: String,
        productId: String,
        googleOrderNo: String,
        token: String
    ) {
        request(
            { apiService.updateVipOrderGoogle(
                UpdateVipOrderGoogleReq(transactionId, resultCode, productId, googleOrderNo, token)
            ) },
            updateOrderResult,
            false,
            ""
        )
    }

}
