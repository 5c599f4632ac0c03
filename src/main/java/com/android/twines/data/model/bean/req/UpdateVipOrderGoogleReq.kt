package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 更新购买VIP订单
 */
@JsonClass(generateAdapter = true)
data class UpdateVipOrderGoogleReq(
    val transactionId: String,
    val resultCode: String,
    val productId: String,
    val googleOrderNo: String,
    val token: String
)
