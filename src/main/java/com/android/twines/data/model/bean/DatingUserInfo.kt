package com.android.twines.data.model.bean

import dr.g_2
import dr.i

/**
 * Absent keys fall back to empty strings and userId 0.
 */
@i(generateAdapter = true)
data class DatingUserInfo(
    @g_2(name = "avatar")
    val avatar: String = "",
    @g_2(name = "imUserId")
    val imUserId: String = "",
    @g_2(name = "nickName")
    val nickName: String = "",
    @g_2(name = "userId")
    val userId: Long = 0
)
