/*
 * Request body wrapping one group member identified by user IDs.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEmotionalCounselorGroupReq(
        val member: CreateGroupReq.MemberBean
)
