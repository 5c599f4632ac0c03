package com.android.twines.data.model.bean

import dr.g_2
import dr.i

/**
 * Desc:我的设置Resp
 *
 */
@i(generateAdapter = true)
data class MyAccountSettingResp(
    @g_2(name = "allowNotification")
    val allowNotification: Boolean = true,
    /** app语言编码 */
    @g_2(name = "appLanguageCode")
    val appLanguageCode: String = "",
    @g_2(name = "isActiveApplyOn")
    val isActiveApplyOn: Boolean = true,
    @g_2(name = "isChatMsgOn")
    val isChatMsgOn: Boolean = true,
    @g_2(name = "isFollowSystem")
    val isFollowSystem: Boolean = true,
    @g_2(name = "isFriendApplyOn")
    val isFriendApplyOn: Boolean = true,
    /** 是否隐藏在线状态   false:否  true:是 */
    @g_2(name = "isHideOnline")
    val isHideOnline: Boolean = true,
    @g_2(name = "isNoDisturbPush")
    val isNoDisturbPush: Boolean = true,
    @g_2(name = "isNotAllowSerarchByUid")
    val isNotAllowSerarchByUid: Boolean = true,
    @g_2(name = "isSystemMsgOn")
    val isSystemMsgOn: Boolean = true,
    @g_2(name = "isVideoCallOn")
    val isVideoCallOn: Boolean = true,
    @g_2(name = "isVoiceCallOn")
    val isVoiceCallOn: Boolean = true,
    @g_2(name = "noDisturbEndTime")
    val noDisturbEndTime: String = "",
    @g_2(name = "noDisturbStartTime")
    val noDisturbStartTime: String = "",
    @g_2(name = "systemStyle")
    val systemStyle: Int = 0,
    @g_2(name = "userId")
    val userId: Long = 0,
)
