/*
 * Purchase request for a product. When omitted, platformType defaults to 1 and recharegeWay to the
 * GooglePay entry of RechargeTypeEnum.
 */
package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RechargeTypeEnum
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyVipReq(
    val productId: String,
    val userId: String,
    val currencySymbol: String,
    val currencyCode: String,
    val price: Double,
    val platformType: Int = "1".toInt(),
    val recharegeWay: Int = RechargeTypeEnum.GooglePay.type
)
