/*
 * Two mutable message counters defaulting to zero, read and written by
 * MessageCountBeanJsonAdapter.
 */
package com.android.twines.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageCountBean(
    var systemMessageCount: Int = 0,
    var friendRequestCount: Int = 0
)
