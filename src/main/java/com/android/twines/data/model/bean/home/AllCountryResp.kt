/*
 * Country record decoded by Moshi; every property has a default, so an absent JSON key falls back
 * to an empty string, zero or false.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllCountryResp(
    @Json(name = "areaCode")
    val areaCode: String = "",
    @Json(name = "cnName")
    val cnName: String = "",
    @Json(name = "countryCode")
    val countryCode: String = "",
    @Json(name = "enName")
    val enName: String = "",
    @Json(name = "sortNo")
    val sortNo: Int = 0,
    @Json(name = "tcName")
    val tcName: String = "",
    var select : Boolean = false //自己定义的查询selecet
)
