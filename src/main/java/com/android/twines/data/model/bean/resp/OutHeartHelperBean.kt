/*
 * Holds one page of HeartHelperBean results with a count and a page number; each field defaults to
 * zero or an empty list when it is absent.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutHeartHelperBean(
        @Json(name = "count")
        val count: Int = 0,
        @Json(name = "data")
        val data: List<HeartHelperBean> = arrayListOf(),
        @Json(name = "page")
        val page: Int = 0
)
