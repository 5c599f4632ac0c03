/*
 * Revoke event carrying group and message ids, with bySelf false when omitted.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class MessageRevokeEvent(var groupId: String, var msgId: String, var bySelf: Boolean = false)
