/*
 * Holds a group id, type, user limits and two user id lists; every field has a default, so absent
 * values fall back.
 */
package com.android.twines.data.model.bean.subscription

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateGroupResp(
    val groupId: String = "",
    val groupType: Int = 0,
    val maxUserNumber: Int = 0,
    val currentUserNumber: Int = 0,
    val singleUserIds: MutableList<Long> = mutableListOf(),
    val blackUserIds: MutableList<Long> = mutableListOf()
)
