/*
 * Holds a dating user's avatar, IM id, nickname and numeric id, and absent JSON keys fall back to
 * empty strings or 0.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatingUserInfo(
    @Json(name = "avatar")
    val avatar: String = "",
    @Json(name = "imUserId")
    val imUserId: String = "",
    @Json(name = "nickName")
    val nickName: String = "",
    @Json(name = "userId")
    val userId: Long = 0
)
