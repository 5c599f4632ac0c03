/*
 * Moshi model for one schedule between an applying and an invited user, holding times as strings
 * and costs and status as plain integers.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The codegen adapter uses each default when its key is absent, but datingUserInfo has no default,
 * so decoding fails without it. canEdit is mutable, maps to key "canEdit" and starts false.
 */
@JsonClass(generateAdapter = true)
data class SchedulePageBean(
    @Json(name = "applyUserId")
    val applyUserId: Long = 0,
    @Json(name = "applyUserName")
    val applyUserName: String = "",
    @Json(name = "datingUserInfo")
    val datingUserInfo: DatingUserInfo,
    @Json(name = "endTime")
    val endTime: String = "",
    @Json(name = "expectedGoldCoin")
    val expectedGoldCoin: Int = 0,
    @Json(name = "expense")
    val expense: Int = 0,
    @Json(name = "feeDiamondMethod")
    val feeDiamondMethod: Int = 0,
    @Json(name = "invitedUserId")
    val invitedUserId: Long = 0,
    @Json(name = "invitedUserName")
    val invitedUserName: String = "",
    @Json(name = "remark")
    val remark: String = "",
    @Json(name = "scheduleId")
    val scheduleId: Int = 0,
    @Json(name = "scheduleName")
    val scheduleName: String = "",
    @Json(name = "selfExpense")
    val selfExpense: Int = 0,
    @Json(name = "startTime")
    val startTime: String = "",
    @Json(name = "status")
    val status: Int = 0,
    var canEdit: Boolean = false
)
