package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

/**
 * The schedule on a person card. This class was missing; its fields, types and defaults are those
 * that ScheduleJsonAdapter reads and passes to the constructor (every key optional).
 */
@JsonClass(generateAdapter = true)
data class Schedule(
    val scheduleId: Int = 0, val scheduleName: String = "", val startTime: String = "",
    val endTime: String = "", val place: String = "", val remark: String = "", val status: Int = 0,
    val creationUserId: Int = 0, val creationTime: String = "", val updateTime: String = "",
    val updateUserId: Int = 0, val expense: Int = 0, val expectedGoldCoin: Int = 0,
    val selfExpense: Int = 0, val applyUserId: Int = 0, val invitedUserId: Int = 0,
    val userStatus: Int = 0
)
