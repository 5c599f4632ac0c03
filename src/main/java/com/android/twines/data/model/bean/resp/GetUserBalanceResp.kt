/*
 * Data holder that its generated Moshi adapter fills from JSON; a missing key leaves a defaulted
 * property at its default and the other nullable ones null.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetUserBalanceResp(
    val amountOfDiamond: Int = 0,
    var givenSeconds: Int = 0,
    val callBatchNumber: String?,//通话批次号
    val isShowRechargeRemind: Boolean = false,
    val callDeadline: String = "",//通话超时时间
    var callDeadCountDown: Int?,
    var perMinConsumeDiamonds: Int?,
    var perMinGetGoldCoin: Int?,
    var expectedRevenueGoldCoin: Int?,
    var remainingTime: Int = 0//通话剩余时间
)
