/*
 * Holds a notice type with mutable groupId and fromId strings.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupSetSystemMsgBean(
    val noticeType: Int,
    var groupId: String,
    var fromId: String,
)
