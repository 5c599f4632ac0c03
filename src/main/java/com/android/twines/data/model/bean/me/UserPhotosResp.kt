/*
 * Holds one user media item decoded by a Moshi-generated adapter. JSON keys equal property names,
 * and every property except sourceFileId declares a default used when its key is absent.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPhotosResp(
        @Json(name = "fileId") val fileId: String ="",
        @Json(name = "isCover") var isCover: Boolean =false,
        @Json(name = "isPublic") var isPublic: Boolean =false,
        @Json(name = "isReview") val isReview: Boolean =false,
        @Json(name = "mediaType") val mediaType: Int =0,
        @Json(name = "picId") val picId: Long =0,
        @Json(name = "videoTime") val videoTime: Int =0,
        @Json(name = "sourceFileId") val sourceFileId :String?
)
