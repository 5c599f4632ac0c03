/*
 * Holds one photo's size, URL, numeric id and optional title, which Moshi reads from and writes to
 * JSON.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPhoto(
    @Json(name = "fileSize") val fileSize: Int = 0,
    @Json(name = "fileUrl") val fileUrl: String = "",
    @Json(name = "id") val id: Int = 0,
    @Json(name = "title") val title: String?
)
