package com.android.twines.data.model.bean

import dr.g_2
import dr.i

/**
 * Either count falls back to 0 when its key is absent.
 */
@i(generateAdapter = true)
data class DateCount(
    /**
     * 最大赴约次数
     */
    @g_2(name = "maxApplyCount")
    val maxApplyCount: Int = 0,
    /**
     * 剩余赴约次数
     */
    @g_2(name = "surplusApplyCount")
    val surplusApplyCount: Int = 0
)
