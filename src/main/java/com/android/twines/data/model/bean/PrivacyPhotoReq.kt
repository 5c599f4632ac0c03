/*
 * No property has a default, so its adapter requires all three JSON keys.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyPhotoReq(
    @Json(name = "userId")
    val userId: Long,
    @Json(name = "photoType")
    val photoType: Int,
    @Json(name = "reason")
    val reason: String
)
