/*
 * Holds one schedule edit request: its id, start and end times, and remark.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditScheduleReq(
    val scheduleId: Int,
    val startTime: String, // 开始时间
    val endTime: String, // 结束时间
    val remark: String, // 备注
)
