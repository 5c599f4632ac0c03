/*
 * Request body with a media id and its public flag; Moshi generates its JSON adapter.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaStateReq (
    @Json(name = "id")
    val id : Long,
    @Json(name = "isPublic")
    val isPublic : Boolean

)
