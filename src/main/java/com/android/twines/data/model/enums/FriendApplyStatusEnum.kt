package com.android.twines.data.model.enums

/**
 * 用来标记好友申请是否有效（用来展示申请按钮）
 */
enum class FriendApplyStatusEnum(val type: Int) {
    /**
     * Only Effective marks the application as usable; NONE and Invalid do not.
     */
    NONE(0),

    Effective(1),//申请状态有效

    Invalid(2)//申请无效 被拉黑/已经是好友
}
