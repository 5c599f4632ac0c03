/*
 * Groups three nested payload shapes, each carrying a businessID and a type, alongside a nullable
 * customContent string that subclasses inherit because the class is open.
 */
package com.android.twines.data.model.bean.message

open class TelephoneIMMessage {
    class CustomSignalingContent(
        val groupId: String,
        val businessID: String,
        val type: Int,
        var friendUserId: String,
        val isMatch: Boolean,
        val isAutoMatch: Boolean
    )

    class CustomErrorContent(
        val groupId: String,
        var businessID: String,
        val fromId: String,
        val type: Int,
        val startTime: Long,
        val duration: Int
    )

    /**
     * duration falls back to 0 when omitted.
     */
    class CustomNormalContent(
        var businessID: String,
        val type: Int,
        val duration: Int = 0
    )

    // 用来存储一些自定义内容
    var customContent: String? = null
}
