/*
 * Holds a count, a list of SchedulePageBean entries and a page number; when absent, count defaults
 * to 0 and page to 1.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleRecordBean(
        @Json(name = "count")
        val count: Int = 0,
        @Json(name = "data")
        val data: List<SchedulePageBean>,
        @Json(name = "page")
        val page: Int = 1
)
