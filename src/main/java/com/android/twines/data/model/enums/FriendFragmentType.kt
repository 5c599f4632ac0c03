package com.android.twines.data.model.enums

/**
 * Codes start at 1, so ordinal is always type minus one.
 */
enum class FriendFragmentType(val type: Int) {
  FRIEND_LIST(1),//好友
  CREATE_GROUP(2),//创建群
  JOIN_GROUP(3),//群组
  CREATE_SUBSCRIPTION(4),//创建频道
  JOIN_SUBSCRIPTION(5),//频道
  MANAGE(6),//管理好友
}
