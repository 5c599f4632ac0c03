/*
 * Packs an email and code into one request body for the shared service's email-code login,
 * returning its token response unchanged.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByEmailCodeReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun LoginByEmailCodeCall(email: String, code: String): BaseResponse<TokenBean> =
    ApiServiceHolder.getService().loginByEmailCode(LoginByEmailCodeReq(email, code))
