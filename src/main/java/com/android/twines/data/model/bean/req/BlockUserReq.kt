/*
 * Request body carrying only the id of the friend to block, written under the JSON key friendId.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlockUserReq(
    @Json(name = "friendId")
    val friendId: Long,
) {
    override fun toString(): String {
        return "BlockUserReq(friendId=$friendId)"
    }
}
