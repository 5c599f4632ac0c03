package com.android.twines.data.model.bean

import dr.i

/**
 * groupId and fromId are var, so they can change after parsing.
 */
@i(generateAdapter = true)
data class GroupSetSystemMsgBean(
    val noticeType: Int,
    var groupId: String,
    var fromId: String,
)
