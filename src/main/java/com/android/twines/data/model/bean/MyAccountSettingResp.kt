package com.android.twines.data.model.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Desc:我的设置Resp
 *
 */
@JsonClass(generateAdapter = true)
data class MyAccountSettingResp(
    @Json(name = "allowNotification")
    val allowNotification: Boolean = true,
    /** app语言编码 */
    @Json(name = "appLanguageCode")
    val appLanguageCode: String = "",
    @Json(name = "isActiveApplyOn")
    val isActiveApplyOn: Boolean = true,
    @Json(name = "isChatMsgOn")
    val isChatMsgOn: Boolean = true,
    @Json(name = "isFollowSystem")
    val isFollowSystem: Boolean = true,
    @Json(name = "isFriendApplyOn")
    val isFriendApplyOn: Boolean = true,
    /** 是否隐藏在线状态   false:否  true:是 */
    @Json(name = "isHideOnline")
    val isHideOnline: Boolean = true,
    @Json(name = "isNoDisturbPush")
    val isNoDisturbPush: Boolean = true,
    @Json(name = "isNotAllowSerarchByUid")
    val isNotAllowSerarchByUid: Boolean = true,
    @Json(name = "isSystemMsgOn")
    val isSystemMsgOn: Boolean = true,
    @Json(name = "isVideoCallOn")
    val isVideoCallOn: Boolean = true,
    @Json(name = "isVoiceCallOn")
    val isVoiceCallOn: Boolean = true,
    @Json(name = "noDisturbEndTime")
    val noDisturbEndTime: String = "",
    @Json(name = "noDisturbStartTime")
    val noDisturbStartTime: String = "",
    @Json(name = "systemStyle")
    val systemStyle: Int = 0,
    @Json(name = "userId")
    val userId: Long = 0,
)
