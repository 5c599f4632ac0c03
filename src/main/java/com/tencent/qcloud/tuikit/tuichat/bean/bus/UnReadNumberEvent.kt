/*
 * Event payload of a group id plus a msgId typed as Long, not String.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class UnReadNumberEvent(
    var groupId: String, var msgId: Long)
