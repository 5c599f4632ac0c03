/*
 * Request body with an area code, a phone number and an integer type, all required.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSmsReq(
    val areaCode: String,
    val phoneNo: String,
    val type: Int,
)
