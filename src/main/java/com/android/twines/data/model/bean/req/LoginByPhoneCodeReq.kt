package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * @Description: 手机号+验证码登录
 */
@JsonClass(generateAdapter = true)
data class LoginByPhoneCodeReq(
        val areaCode: String,
        val phoneNo: String,
        val code: String,

)
