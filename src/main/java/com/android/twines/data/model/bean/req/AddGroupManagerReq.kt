/*
 * Request body that pairs a boolean flag with a mutable list of members, each identified by IM id,
 * user id and nickname.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddGroupManagerReq(
    var setType: Boolean,
    var setGroupMembers: MutableList<ManagerBean>
) {
    @JsonClass(generateAdapter = true)
    data class ManagerBean(
        val imUserId: String,
        val userId: Long,
        val nickName: String
    )
}
