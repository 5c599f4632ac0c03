package com.android.twines.data.model.bean.friend

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 图片
 */
@JsonClass(generateAdapter = true)
data class AppIntroductionPic(
    @Json(name = "isPublic")
    val isPublic: Boolean,
    @Json(name = "picFile")
    val picFile: String
)
