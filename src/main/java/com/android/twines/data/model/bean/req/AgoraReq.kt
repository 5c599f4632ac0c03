/*
 * Request body carrying a single channel name string, sent as JSON.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgoraReq(
    var channelName: String
)
