package com.android.twines.data.model.bean

import com.android.twines.data.model.bean.user.BaseUserInfo
import com.squareup.moshi.JsonClass

/**
 * The signed-in user's account. This class was missing; its constructor follows UserInfoJsonAdapter
 * (parameters with defaults are the 12 that the adapter's mask allows to be absent; meetIsNoDisturb
 * is required), and the profile fields come from BaseUserInfo as the adapter sets them afterwards.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
    var allowNotification: Boolean = false, var appLanguageCode: String = "",
    var areaCode: String?, var email: String?,
    var isAllowModifyBirthday: Boolean = false, var isAllowModifyNickName: Boolean = false,
    var isAllowModifySex: Boolean = false, var isAllowModifyUid: Boolean = false,
    var isNoDisturbPush: Boolean = false, var noDisturbEndTime: String?, var noDisturbStartTime: String?,
    var phoneNo: String?, var qrcodeContent: String?, var soundCardPath: String?,
    var soundCardTime: Int = 0, var systemStyle: Int = 0, var userIdentity: Int = 0,
    var vipExpireDate: String?, var searchLike: String = "", var meetIsNoDisturb: Boolean,
    var isHideOnline: Boolean? = false, var userShowStatus: Int?, var isAutoRenew: Boolean?
) : BaseUserInfo()
