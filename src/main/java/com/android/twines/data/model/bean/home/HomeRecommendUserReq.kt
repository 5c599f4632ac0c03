/*
 * Immutable Moshi-serializable value holding ten non-null filter values, such as age and idle-time
 * ranges, country codes and coordinates, sent as one JSON object.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendUserReq(
    val gender: String,//性别
    val activityType: Int,
    val startAge: Int,
    val endAge: Int,
    val startIdleTime: Int,
    val endIdleTime: Int,
    val userType: Int,
    val countryCodes: List<String>,
    val lon: Int,
    val lat: Int,
)
