/*
 * Carries area code, phone number, code and integer codeType; Moshi treats each as required.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * @description :修改手机号参数
 */
data class ChangePhoneReq(
    //手机国家码
    var areaCode: String,

    //手机号
    var phoneNo: String,
    var code: String,

    //验证码作用
    var codeType: Int,

    )
