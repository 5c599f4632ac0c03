/*
 * Carries seven schedule fields for JSON encoding; none has a default, so every value must be
 * supplied, and each Json name equals its property name.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateScheduleReq(
    @Json(name = "scheduleName") val scheduleName: String,
    @Json(name = "startTime") val startTime: String,
    @Json(name = "endTime") val endTime: String,
    @Json(name = "remark") val remark: String,
    @Json(name = "platformType") val platformType: Int,
    @Json(name = "invitedUserId") val invitedUserId: Long,
    @Json(name = "invitedIMUserId") val invitedIMUserId: String,
)
