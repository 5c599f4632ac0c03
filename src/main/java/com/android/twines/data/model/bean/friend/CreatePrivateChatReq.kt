/*
 * Holds a user id and an Int source; the JSON keys equal the property names.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePrivateChatReq(
  var userId: Long,//好友id
  val source: Int
)
