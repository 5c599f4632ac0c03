/*
 * Account login request holding a uid and a password, serialized through Moshi.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByAccountReq(
    val uid: String,
    val passWord: String
)
