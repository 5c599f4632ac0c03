/*
 * Wraps a single required token string read from JSON.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenBean(
    val token: String
)
