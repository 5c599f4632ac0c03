/*
 * Holds one page of home user entries plus count and page number.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeUserWithPageResp(
    val count: Int = 0,
    val page: Int = 0,
    val data: MutableList<HomeUserResp>
)
