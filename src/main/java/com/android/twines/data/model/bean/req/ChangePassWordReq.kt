/*
 * Carries old and new passwords, both required, for Moshi JSON conversion.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
/**
 * @description :修改密码参数
 */
data class ChangePassWordReq(

    var oldPassWord: String,
    var newPassWord: String,

    )
