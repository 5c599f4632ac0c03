/*
 * Describes an uploaded media file; blurFileId may be null and has no default, while the other
 * three fields default to 0 or empty.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaUploadResp(
    @Json(name = "blurFileId") val blurFileId: String?,
    @Json(name = "duration") val duration: Int = 0,
    @Json(name = "fileId") val fileId: String = "",
    @Json(name = "mediaType") val mediaType: Int = 0
)
