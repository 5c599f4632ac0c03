/*
 * Plain class rather than data class, so instances compare by identity; Moshi generates its
 * adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TransferenceGroupLeaderReq(
    val imUserId: String,
    val userId: Long,
    val nickName: String
)
