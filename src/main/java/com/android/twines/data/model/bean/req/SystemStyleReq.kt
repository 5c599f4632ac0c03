package com.android.twines.data.model.bean.req

import dr.JsonClass

/**
 * Its single Int field is required when read from JSON.
 */
@JsonClass(generateAdapter = true)
data class SystemStyleReq(
    var systemStyle: Int
)
