/*
 * Four required strings for a password reset by phone, serialized by Moshi through a generated
 * adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPassWordByPhoneReq(
    var areaCode: String,
    var phoneNo: String,
    var code: String,
    var newPassWord: String
)
