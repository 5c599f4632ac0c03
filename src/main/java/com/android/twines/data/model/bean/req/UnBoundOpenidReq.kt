/*
 * Data class holding one mutable Int, loginType, serialized by a Moshi-generated adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnBoundOpenidReq(
    var loginType: Int
)
