package com.android.twines.data.model.bean

import dr.i

/**
 * userId is a Long and gets its own long adapter, while status uses the int one.
 */
@i(generateAdapter = true)
data class HomeSetLikeReq(
    val userId: Long,
    val status: Int,
)
