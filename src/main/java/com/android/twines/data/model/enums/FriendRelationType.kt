package com.android.twines.data.model.enums

/**
 * 用来标记目标用户和本人用户的关系
 */
enum class FriendRelationType(val type: Int) {
    /**
     * Codes run 0 to 3 in declaration order; NONE holds 0.
     */
    NONE(0),

    FriendRequest(1),//好友申请

    Friend(2),//好友关系

    FriendPrivateChat(3),//好友私聊

}
