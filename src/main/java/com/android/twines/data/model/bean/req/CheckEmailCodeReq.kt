/*
 * Request body carrying an email address, a numeric type and a code.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEmailCodeReq(val email: String,val type: Int,  val code: String)
