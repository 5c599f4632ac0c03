/*
 * Request body pairing a chat group id with its isTop flag.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostChatTopReq(
	var imGroupId: String,
	var isTop: Int,
)
