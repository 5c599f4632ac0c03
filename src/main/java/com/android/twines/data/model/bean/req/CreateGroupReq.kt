/*
 * Request body for creating a group from a type, a name and a member list. Its properties can be
 * reassigned after construction.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateGroupReq(
    var groupType: Int,
    var groupName: String,
    var members: List<MemberBean>
) {

    /**
     * This type is also reused on its own as the member of CreateEmotionalCounselorGroupReq.
     */
    @JsonClass(generateAdapter = true)
    data class MemberBean(val userId: Long, val imUserId: String)
}
