package app.invite

/**
 * 请求申请入群信息
 */
data class InviteGroupMemberBean(
    val count: Int = 0,
    val list: MutableList<InviteInfoBean>,
    val page: Int = 0,
)
