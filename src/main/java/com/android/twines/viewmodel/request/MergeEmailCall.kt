/*
 * Suspends on the shared service's email-merge call with one request body, returning a token
 * response.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.MergeEmailReq
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Values go to the request constructor by position, so order matters; unlike the OAuth login,
 * countryCode rather than email may be null.
 */
suspend fun MergeEmailCall(
    email: String,
    merge: Boolean,
    openId: String,
    countryCode: String?,
    appLanguageCode: String,
    loginType: Int,
    registerChannel: Int
): BaseResponse<TokenBean> =
    ApiServiceHolder.getService().mergeEmail(
        MergeEmailReq(
            email,
            merge,
            openId,
            countryCode,
            appLanguageCode,
            loginType,
            registerChannel
        )
    )
