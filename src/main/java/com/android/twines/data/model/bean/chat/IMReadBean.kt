/*
 * Pairs an IM user id with a creation date string.
 */
package com.android.twines.data.model.bean.chat

data class IMReadBean(
    val imUserId: String,
    val creationDate: String
)
