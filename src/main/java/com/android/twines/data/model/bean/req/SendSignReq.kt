/*
 * Request body holding one required string, signatureInfo, for a Moshi-generated adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSignReq(
    val signatureInfo: String
)
