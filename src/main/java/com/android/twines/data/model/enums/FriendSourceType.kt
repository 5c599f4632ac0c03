package com.android.twines.data.model.enums

enum class FriendSourceType(val type: Int) {
    NONE(0),

    SQUARE(1),//来自圈子

    ACCOUNT_TO_SEARCH(2),//来自搜索帐号

    GROUP_CHAT(3),//来自群聊

    DATE(4),//来自约会

    CHAT(5),//来自私聊

    /**
     * Codes run 0 to 6 in declaration order, ending with RandomMatch.
     */
    RandomMatch(6),

}
