/*
 * Request body for a random match, serialized through a Moshi-generated adapter, with every field
 * required.
 */
package com.android.twines.data.model.bean.match

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomMatchReq(
    val gender: String,
    val minAge: Int,
    val maxAge: Int,
    val userType: Int,
    val callTypeEnum: Int,
    val imGroupIds: MutableList<String>
)
