package com.android.twines.data.model.enums

/**
 * ALL is 0; codes 4 and 5 combine groups with all channels or only self-created ones.
 */
enum class SearchType(val type: Int) {
    /**
     * 全部
     *
     */
    ALL(0),
    /**
     * 好友
     * 账号用户的好友
     */
    FRIEND(1),
    /**
     * 群组
     * 聊天页面在所在群
     */
    GROUP(2),
    /**
     * 频道
     * 订阅页面所在频道
     */
    CHANNEL(3),
    /**
     * 群组和频道
     * 群与频道管理页面
     */
    GROUP_AND_CHANNEL(4),
    /**
     * 自己创建的群组和频道
     */
    GROUP_AND_SELF_CREATED_CHANNEL(5),
}
