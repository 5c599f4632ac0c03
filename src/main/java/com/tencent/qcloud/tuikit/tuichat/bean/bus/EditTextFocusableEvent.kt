/*
 * Data class carrying a single mutable showSoftInput flag as an event payload.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class EditTextFocusableEvent(
    var showSoftInput: Boolean
)
