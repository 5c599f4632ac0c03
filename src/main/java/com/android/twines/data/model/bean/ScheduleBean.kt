/*
 * Holds one schedule entry as read from or written to JSON: the applying and invited users' ids
 * and names, start and end times kept as strings, a remark, the schedule's id and name, and an
 * edit flag.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so the generated adapter can still build an instance when any key
 * is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ScheduleBean(
    @Json(name = "applyUserId") val applyUserId: Long = 0,
    @Json(name = "applyUserName") val applyUserName: String = "",
    @Json(name = "endTime") val endTime: String = "",
    @Json(name = "invitedUserId") val invitedUserId: Long = 0,
    @Json(name = "invitedUserName") val invitedUserName: String = "",
    @Json(name = "remark") val remark: String = "",
    @Json(name = "scheduleId") val scheduleId: Int = 0,
    @Json(name = "scheduleName") val scheduleName: String = "",
    @Json(name = "startTime") val startTime: String = "",
    // 适配器映射 canEdit 字段 (设为 var 以允许本地赋值)
    var canEdit: Boolean = false
)
