/*
 * Request payload holding gender, activity type, age and idle-time ranges, a user type, user id
 * and country-code lists, location and page size, with Moshi adapter generation enabled.
 */
package com.android.twines.data.model.bean.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class HomeUserReq(
    val gender: String, //首页性别
    val activityType: Int, //活动类型
    val startAge: Int,  //起始年龄
    val endAge: Int,   //终止年龄
    val startIdleTime: Int,
    val endIdleTime: Int,
    val userType: Int,
    val existUserIds: List<Long>,
    val countryCodes: List<String>,
    val lon: Int,
    val lat: Int,
    val pageSize: Int
)
