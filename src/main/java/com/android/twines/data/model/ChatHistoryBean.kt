/*
 * A mutable holder for one chat history entry's display and storage fields, each defaulting to
 * empty, zero or false.
 */
package com.android.twines.data.model

data class ChatHistoryBean(
    var avatarUrl: String = "",
    var nickName: String = "",
    var chatDataSize: Long = 0,
    var groupId: String = "",
    var chatPath: String = "",
    var isDeleteByFriend: Boolean = false,
)
