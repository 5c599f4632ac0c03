/*
 * Request carrying an email string and an integer type, both required, serialized by Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendEmailReq(
    val email: String,
    val type: Int
)
