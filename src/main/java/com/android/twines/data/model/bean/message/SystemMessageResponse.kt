/*
 * Holds SystemMessageBean items and a separate total, default 0, not computed from the list.
 */
package com.android.twines.data.model.bean.message

data class SystemMessageResponse(
    var total: Int = 0,
    var systemMessages: List<SystemMessageBean>
)
