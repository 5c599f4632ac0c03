package com.android.twines.data.model.bean.chat

/**
 * 聊天界面监听会话刷新用户名
 */
data class RefreshChatListUserNameBean(
    val groupId: String,
    val imUserId: String,
    var isSelf: Boolean = false
)
