/*
 * Email login request holding an email and a password, marked for a Moshi adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByEmailPassWordReq(
    val email: String,
    val passWord: String
)
