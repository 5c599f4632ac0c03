package com.android.twines.data.model.bean.friend

import dr.i

/**
 * Both fields default to 0, so either may be left out when constructing.
 */
@i(generateAdapter = true)
data class RemainFriendRequestResp(
  val remainRequestCnt: Int = 0,
  val userIdentity: Int = 0
)
