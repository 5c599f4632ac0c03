/*
 * Request body carrying an area code, phone number, numeric type and code.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckSmsCodeReq(val areaCode: String, val phoneNo: String,val type: Int,  val code: String)
