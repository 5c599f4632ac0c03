/*
 * Carries area code, phone number and password as a Moshi-serialisable login request body.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByPhonePassWordReq(
    val areaCode:String,
    val phoneNo:String,
    val passWord:String,
)
