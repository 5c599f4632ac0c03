/*
 * Request body of five required, non-null string fields, serialized through a Moshi adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRechargeOrderGoogleReq(
    val transactionId: String,
    val resultCode: String,
    val productId: String,
    val googleOrderNo: String,
    val token: String
)
