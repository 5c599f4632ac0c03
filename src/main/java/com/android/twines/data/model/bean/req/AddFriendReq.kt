/*
 * Request body holding a user id, a message and an integer source, sent as JSON.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddFriendReq(
    var userId: Long,
    var message: String,
    var source: Int
)
