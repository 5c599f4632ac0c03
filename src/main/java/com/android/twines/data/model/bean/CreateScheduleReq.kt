package com.android.twines.data.model.bean

import dr.g_2
import dr.i

/**
 * No parameter has a default, so all seven keys must be present when parsing. startTime and
 * endTime are plain strings whose format this class never checks.
 */
@i(generateAdapter = true)
data class CreateScheduleReq(
    @g_2(name = "scheduleName") val scheduleName: String,
    @g_2(name = "startTime") val startTime: String,
    @g_2(name = "endTime") val endTime: String,
    @g_2(name = "remark") val remark: String,
    @g_2(name = "platformType") val platformType: Int,
    @g_2(name = "invitedUserId") val invitedUserId: Long,
    @g_2(name = "invitedIMUserId") val invitedIMUserId: String,
)
