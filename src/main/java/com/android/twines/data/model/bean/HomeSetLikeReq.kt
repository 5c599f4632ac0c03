/*
 * Holds a like request: a Long userId and an Int status.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeSetLikeReq(
    val userId: Long,
    val status: Int,
)
