/*
 * Holds one entry's display and identity fields for the forward screen, but identity rests on
 * groupId alone, so sets and maps merge entries sharing it.
 */
package com.android.twines.data.model.bean.chat

/**
 * 转发界面用户信息
 */
class ForwardUserBean(
    var avatar: String,
    var nickname: String,
    val alias: String,
    var isGroup: Boolean,
    var groupId: String,
    var imUserId: String,
    var customGroupType: Int
) {
    //对人进行判断是否为同一个人
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check stops subclass instances from comparing equal.
        if ((other == null) || (ForwardUserBean::class.java != other.javaClass)) return false
        val bean = other as ForwardUserBean
        // Avatar, nickname and imUserId are ignored here.
        return groupId == bean.groupId
    }

    //对人进行判断是否为同一个人
    override fun hashCode(): Int {
        return groupId.hashCode();
    }
}
