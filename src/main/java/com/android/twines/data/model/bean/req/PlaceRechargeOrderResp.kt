/*
 * Recharge order reply holding a transaction id and status, both with defaults.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceRechargeOrderResp(val transactionId : String = "", val status : Int = 0)
