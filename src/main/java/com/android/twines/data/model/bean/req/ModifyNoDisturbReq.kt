/*
 * Request body carrying a user id and whether do-not-disturb is switched on, serialised through
 * Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModifyNoDisturbReq (
    var userId: Long,
    /**开启/关闭勿扰**/
    var isNoDisturb: Boolean
)
