/*
 * Carries integer loginType, area code and login account, all required by the generated adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * @description :验证是否存在用户
 */
data class CheckAccountReq(

    //登陆类型
    val loginType: Int,

    //手机国家码
    val areaCode: String,

    //登录账号
    val loginAccount: String,

    )
