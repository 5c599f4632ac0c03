/*
 * Because every property has a default, its generated adapter accepts JSON with any of these keys
 * absent. Parcelize generates its Parcelable code.
 */
package com.android.twines.data.model.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Pic(
    @Json(name = "appIntroductionId") val appIntroductionId: Int = 0,
    @Json(name = "id") val id: Int = 0,
    @Json(name = "isPublic") val isPublic: Boolean = false,
    @Json(name = "reportPic") val reportPic: String = "",
    @Json(name = "userId") val userId: Int = 0
) : Parcelable
