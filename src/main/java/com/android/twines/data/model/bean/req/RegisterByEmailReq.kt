package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RegisterChannelType

import com.squareup.moshi.JsonClass

/**
 * Email 注册请求。
 *
 * `registerChannel` 默认走 [RegisterChannelType.Android]。
 */
@JsonClass(generateAdapter = true)
data class RegisterByEmailReq(
    val email: String,
    val password: String,
    val code: String,
    val countryCode: String,
    val appLanguageCode: String,
    val registerChannel: Int = RegisterChannelType.Android.type,
)
