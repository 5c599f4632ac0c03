/*
 * Request body holding one mutable, non-nullable do-not-disturb flag.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupNoDisturbReq(
    var isNoDisturb: Boolean
)
