/*
 * Holds a group id, a member list and a keep-session flag for Moshi JSON serialization.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExitGroupReq(
    var groupId: String,
    var members: MutableList<CreateGroupReq.MemberBean>,
    var isKeepSession: Boolean,
)
