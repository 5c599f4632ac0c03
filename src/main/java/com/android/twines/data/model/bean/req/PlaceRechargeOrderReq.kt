/*
 * Request body for placing a recharge order: product and country are required, while price,
 * currency details, recharge type and platform type fall back to defaults.
 */
package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RechargeTypeEnum

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceRechargeOrderReq(
    val productId: String,
    val countryCode: String,
    val price: Double? = null, //价格数值
    val currencyCode: String? = null, //货币代码
    val currencySymbol: String? = null, //货币符号
    val rechargeType:Int = RechargeTypeEnum.GooglePay.type,//充值类型，默认google支付
    val platformType :Int =1 //平台类型
)
