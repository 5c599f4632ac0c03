/*
 * Holds six JSON fields for a media upload request, each under a key of the same name; only
 * vaguePic accepts null.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadToMediaReq(
	@Json(name = "isCover") val isCover: Boolean,
	@Json(name = "isPublic") val isPublic: Boolean,
	@Json(name = "mediaType") val mediaType: Int,
	@Json(name = "reportPic") val reportPic: String,
	@Json(name = "vaguePic") val vaguePic: String?,
	@Json(name = "videoTime") val videoTime: Int
)
