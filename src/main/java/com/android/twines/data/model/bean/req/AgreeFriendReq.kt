/*
 * Serializable request holding a friend request id and a user id.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreeFriendReq(
    var friendRequestId: Long,
    var userId: Long
)
