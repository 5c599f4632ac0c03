/*
 * Codes four jump kinds 0 through 3, with internal and external web pages kept apart.
 */
package com.android.twines.data.model.enums

/**
 * 系统消息跳转类型
 */
enum class SystemMessageJumpType(val type: Int) {
    None(0),

    Unallowed(1),

    InternalWeb(2),

    ExternalWeb(3),

}
