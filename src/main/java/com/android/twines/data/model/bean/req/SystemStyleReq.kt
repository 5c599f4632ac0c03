/*
 * Data class with one mutable Int, systemStyle, whose JSON adapter is generated by Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemStyleReq(
    var systemStyle: Int
)
