/*
 * Carries nine JSON fields, each with a default, so any key absent from the payload becomes 0, 0L
 * or an empty string.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use HeartHelperBeanJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class HeartHelperBean(
    @Json(name = "age")
    val age: Int = 0,
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "birthday")
    val birthday: String = "",
    @Json(name = "gender")
    val gender: String = "",
    @Json(name = "helpedCount")
    val helpedCount: Int = 0,
    @Json(name = "imUserId")
    val imUserId: String = "",
    @Json(name = "nickName")
    val nickName: String = "",
    @Json(name = "uid")
    val uid: String = "",
    @Json(name = "userId")
    val userId: Long = 0
)
