package app.invite

/**
 * 可添加群的好友信息
 */
data class Member(
    val avatar: String = "",
    val nickName:String = "",
    val userId: Long = 0,
    // 环信id
    val imUserId: String = "",
    // 账号id
    val steadyId: String = ""
)
