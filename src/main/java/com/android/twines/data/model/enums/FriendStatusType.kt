package com.android.twines.data.model.enums

/**
 * 好友状态变化消息类型，有的消息类型对于双方都会收到，有的消息只会单方收到
 */
enum class FriendStatusType(val type: Int) {
    //会一起收到的群消息
    APPLICATION_ADD_FRIEND(1),//申请添加好友 （加我有群消息）

    /**
     * ADD_FRIEND is still received by both sides; one-sided messages start at 3.
     */
    ADD_FRIEND(2),//添加好友

    //单方会收到的单聊消息
    DELETE_BY_FRIEND(3),//被好友删除,(对方发单聊)

    BLACK_BY_FRIEND(4),//被好友拉黑,(对方发单聊)

    CANCEL_BLACK_BY_FRIEND(5),//被好友取消拉黑,(对方发单聊)

    FRIEND_INFO_CHANGE(6),//好友信息更改（好友发单聊）

}
