package com.android.twines.data.model.bean.req

import com.android.twines.data.model.enums.RegisterChannelType
import com.squareup.moshi.JsonClass

//手机号注册
@JsonClass(generateAdapter = true)
data class RegisterByPhoneReq(
    val phoneNo: String,
    val password: String,
    val countryCode: String,
    val areaCode: String,
    val appLanguageCode: String,
    val registerChannel: Int = RegisterChannelType.Android.type,
    val code: String
)
