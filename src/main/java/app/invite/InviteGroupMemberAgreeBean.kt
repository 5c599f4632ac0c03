package app.invite

/**
 * 请求申请入群信息
 */
data class InviteGroupMemberAgreeBean(
    val processName: String = "",
    val processIMUserId: String = "",
    val applicationProcessed: Boolean = false,
)
