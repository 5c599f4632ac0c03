/*
 * Suspends on the shared service's OAuth login, returning a login response rather than a bare
 * token.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.LoginByOauthReq
import com.android.twines.data.model.bean.resp.LoginResp
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Arguments reach the request constructor by position, so reordering them here or there swaps
 * fields; only email may be null.
 */
suspend fun LoginByOauthCall(
    openId: String,
    email: String?,
    countryCode: String,
    appLanguageCode: String,
    loginType: Int,
    registerChannel: Int,
    isLoginByOauth: Boolean
): BaseResponse<LoginResp> =
    ApiServiceHolder.getService().loginByOauth(
        LoginByOauthReq(
            openId,
            email,
            countryCode,
            appLanguageCode,
            loginType,
            registerChannel,
            isLoginByOauth
        )
    )
