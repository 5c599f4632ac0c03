/*
 * Wraps one mutable clientId string for JSON conversion through Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebRQLoginReq(
    var clientId: String,
)
