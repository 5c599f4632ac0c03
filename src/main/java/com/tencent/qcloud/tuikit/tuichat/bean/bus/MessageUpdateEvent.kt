package com.tencent.qcloud.tuikit.tuichat.bean.bus

/**
 * Asks the open chat to redraw the message row at position.
 */
data class MessageUpdateEvent(var position: Int)
