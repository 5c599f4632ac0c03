/*
 * Email login request pairing an email with a code, serialized via Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByEmailCodeReq(
    val email: String,
    val code: String
)
