/*
 * Event payload holding only an integer type, and equality compares that type alone.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class MessageEvent(var type: Int)
