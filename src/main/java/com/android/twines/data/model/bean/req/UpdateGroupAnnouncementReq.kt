/*
 * Immutable data class with one String, announcement, serialized by a Moshi-generated adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupAnnouncementReq(
    val announcement: String
)
