/*
 * Holds a group id and a keep-session flag that defaults to false, for Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DissolveActivityGroupReq(
    //群id
    var imGroupId: String,
    var isKeepSession: Boolean = false,
)
