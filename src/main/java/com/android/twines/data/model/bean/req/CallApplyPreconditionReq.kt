/*
 * Request body for a call precondition check: the receiver's numeric and IM ids, the call type,
 * the channel id and the match flag.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallApplyPreconditionReq(
    val receiverUserId: Long,          // 接收方ID
    val imReceiverUserId: String,      // 接收方IMID
    val callTypeEnum: Int,             // 通话类型
    val channelId: String,             // 频道id
    val isMatch: Boolean               // 是否是匹配聊天 true是 false否
)
