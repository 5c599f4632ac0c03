package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 更新用户个人信息
 */
@JsonClass(generateAdapter = true)
data class UpdateUserInfoReq(
    var avatar: String,
    var nickName: String,
    var birthday: String,
    var gender: String,
    var countryCode: String,
    var signatureInfo: String?,
    var moodStatusId: Int
)
