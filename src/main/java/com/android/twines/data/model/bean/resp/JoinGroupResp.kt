/*
 * Group-join response: user-ID lists and two flags, each with an empty or false default when the
 * JSON leaves it out.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinGroupResp(
    val singleUserIds: List<Long> = ArrayList(), // 单聊
    val blackUserIds: List<Long> = ArrayList(), // 黑名单
    val allowAutoJoin: Boolean = false,
    val isManager: Boolean = false // 是否管理员 true代表是管理员false代表不是管理员
)
