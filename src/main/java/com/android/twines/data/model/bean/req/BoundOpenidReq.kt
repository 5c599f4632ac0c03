/*
 * Request body pairing a required openId string with a required integer loginType.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoundOpenidReq(
    var openId: String,
    var loginType: Int
)
