/*
 * Holds two Int values that fall back to 0 when the constructor omits them.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemainFriendRequestResp(
  val remainRequestCnt: Int = 0,
  val userIdentity: Int = 0
)
