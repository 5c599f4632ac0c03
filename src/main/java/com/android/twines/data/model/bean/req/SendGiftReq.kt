/*
 * Gift-sending request in which batchNumber defaults to null and platformType defaults to 1 when
 * Kotlin callers leave them out.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendGiftReq(
  val imGroupId: String,
  val receiveUserId: Long,
  val giftId: Int,
  val giftLabel: Int,
  val batchNumber: String? = null,
  val platformType: Int = 1
)
