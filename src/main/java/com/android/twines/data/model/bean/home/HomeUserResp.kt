/*
 * Holds one user's profile fields decoded by Moshi and extends BaseUserInfo. Each @Json name
 * equals its property name, so JSON keys match unchanged; only likeCount and isOnline are var and
 * can be updated after decoding.
 */
package com.android.twines.data.model.bean.home

import com.android.twines.data.model.bean.user.BaseUserInfo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeUserResp(
    @Json(name = "appIntroduction") val appIntroduction: AppIntroduction,
    @Json(name = "distance") val distance: Int,
    @Json(name = "email") val email: String,
    @Json(name = "likeCount") var likeCount: Int,
    @Json(name = "searchLike") val searchLike: String,
    @Json(name = "userIdentity") val userIdentity: Int,
    @Json(name = "userName") val userName: String,
    @Json(name = "isOnline") var isOnline: Boolean
) : BaseUserInfo()
