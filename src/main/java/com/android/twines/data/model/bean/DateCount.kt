/*
 * Holds the maximum and remaining apply counts, and each count defaults to 0 when it is not given.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DateCount(
    /**
     * 最大赴约次数
     */
    @Json(name = "maxApplyCount")
    val maxApplyCount: Int = 0,
    /**
     * 剩余赴约次数
     */
    @Json(name = "surplusApplyCount")
    val surplusApplyCount: Int = 0
)
