package app.invite

/**
 * 邀请群成员列表
 */
data class InviteInfoBean(
    val applyReason: String = "",
    val createName: String = "",
    val groupAvatar: String = "",
    val groupName: String = "",
    val groupNo: String = "",                       // 群展示id
    val imGroupId: String = "",
    var isProcess: Boolean = false,
    var processName: String = "",
    val createDate: String = "",
    val createUserId: Long = 0,
    // 环信id
    val createIMUserId: String = "",
    // 账号id
    val createSteadyId: String = "",
    val avatar: String = "",
    var processIMUserId:String?=null,
    var applyMemberTotalCnt: Int = 0
)
