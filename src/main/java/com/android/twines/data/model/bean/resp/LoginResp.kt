/*
 * Holds a login token, empty by default, and a required user record.
 */
package com.android.twines.data.model.bean.resp

import com.android.twines.data.model.bean.UserInfo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResp(
    val token: String = "",
    val userInfo: UserInfo
)
