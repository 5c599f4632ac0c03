/*
 * Holds one flag, isRecharge, which stays false when it is not supplied.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RechargeInfoResp(
    val isRecharge: Boolean = false,
)
