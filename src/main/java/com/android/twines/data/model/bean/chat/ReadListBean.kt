/*
 * Every field except the nullable userAlias defaults to empty or false.
 */
package com.android.twines.data.model.bean.chat

data class ReadListBean(
    val imUserId: String = "",
    val nickName: String = "",
    val avatar: String = "",
    val isRead: Boolean = false,
    var userAlias: String?
)
