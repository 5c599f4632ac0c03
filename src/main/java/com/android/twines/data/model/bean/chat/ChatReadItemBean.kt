/*
 * Pairs a reader's nickname with an avatar; equality compares both fields.
 */
package com.android.twines.data.model.bean.chat

data class ChatReadItemBean(
    val nickName: String,
    val avatar: String
)
