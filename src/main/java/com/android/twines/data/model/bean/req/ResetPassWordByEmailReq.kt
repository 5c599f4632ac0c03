/*
 * Request body carrying an email, verification code and new password.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPassWordByEmailReq(
    var email: String,
    var code: String,
    var newPassWord: String
)
