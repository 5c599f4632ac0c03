package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 处理群邀请
 */
@JsonClass(generateAdapter = true)
data class AgreeInviteGroupMemberReq(
    var groupNo: String

)
