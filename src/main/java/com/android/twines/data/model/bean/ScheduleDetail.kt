package com.android.twines.data.model.bean

import dr.g_2
import dr.i
import java.io.Serializable

/**
 *
 * @desction : 约单详情
 */
@i(generateAdapter = true)
data class ScheduleDetail(

    @g_2(name = "applyUserId") val applyUserId: Long = 0,

    @g_2(name = "applyUserName") val applyUserName: String = "",

    @g_2(name = "avatar") val avatar: String = "",

    @g_2(name = "endTime") val endTime: String = "",

    @g_2(name = "expectedGoldCoin") val expectedGoldCoin: Int = 0,

    @g_2(name = "expense") val expense: Int = 0,

    @g_2(name = "invitedUserId") val invitedUserId: Long = 0,

    @g_2(name = "invitedUserName") val invitedUserName: String = "",

    @g_2(name = "feeDiamondMethod") val feeDiamondMethod: Int = 0,

    @g_2(name = "paymentModelDescription") val paymentModelDescription: String = "",

    @g_2(name = "remark") val remark: String = "",

    @g_2(name = "scheduleId") val scheduleId: Int = 0,

    @g_2(name = "scheduleName") var scheduleName: String = "",

    @g_2(name = "selfExpense") val selfExpense: Int = 0,

    @g_2(name = "startTime") val startTime: String = "",

    @g_2(name = "status") val status: Int = 0,

    @g_2(name = "userStatus") val userStatus: Int = 0

) : Serializable
