/*
 * Event payload bundling ForwardUserBean targets, a leave message and an integer source.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

import com.android.twines.data.model.bean.chat.ForwardUserBean

data class ForwardEvent(
    var list: List<ForwardUserBean>,
    var leaveMessage: String,
    var source: Int
)
