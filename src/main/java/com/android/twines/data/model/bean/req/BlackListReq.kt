/*
 * Serializable request carrying a single friend id.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlackListReq(
    var friendId: Long
)
