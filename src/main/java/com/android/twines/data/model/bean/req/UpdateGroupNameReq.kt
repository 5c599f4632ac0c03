/*
 * Request body carrying one required, immutable group name string.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupNameReq(
    val groupName: String,
)
