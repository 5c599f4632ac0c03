/*
 * Event payload holding one contentEmpty flag, and data-class equality compares only it.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.bus

data class InputViewEditTextEvent(
    var contentEmpty: Boolean
)
