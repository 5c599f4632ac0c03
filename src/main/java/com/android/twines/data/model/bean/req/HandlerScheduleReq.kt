package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 *  处理日程请求类
 *  @property scheduleId: Int
 *  @property platformType: Int
 */
@JsonClass(generateAdapter = true)
data class HandlerScheduleReq (
    /** 日程ID **/
    val scheduleId: Int,
    /** 平台类型 **/
    val platformType: Int = 1
    )
