/*
 * Data model extending BaseUserInfo with introduction, email, like, sound card and identity
 * fields, each mapped by an explicit @Json name; soundCardPath is the only one declared nullable.
 */
package com.android.twines.data.model.bean.home

import com.android.twines.data.model.bean.user.BaseUserInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeRecommendUserResp(
  @Json(name = "appIntroduction")
  val appIntroduction: AppIntroduction,
  @Json(name = "email")
  val email: String,
  @Json(name = "likeCount")
  val likeCount: Int,
  @Json(name = "searchLike")
  val searchLike: String,
  @Json(name = "soundCardPath")
  val soundCardPath: String?,
  @Json(name = "userIdentity")
  val userIdentity: Int,
  @Json(name = "userName")
  val userName: String,
) : BaseUserInfo()
