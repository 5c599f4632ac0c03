/*
 * Event payload holding one isStopScroller flag, and data-class equality compares only it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class RecyclerviewStopScrollerEvent(
    var isStopScroller: Boolean
)
