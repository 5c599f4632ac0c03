/*
 * Holds the fields of an OAuth login request, which Moshi maps by property name; only email and
 * countryCode may be null.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginByOauthReq(
        var openId: String,
        val email: String?,
        var countryCode: String?,
        var appLanguageCode: String,
        var loginType: Int,
        var registerChannel: Int,
        var isLoginByOauth:Boolean,
)
