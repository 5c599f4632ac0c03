/*
 * Wraps an account id and password in one request body and sends it through the shared service's
 * account-login call, returning the token response.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByAccountReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun LoginByAccountCall(steadyId: String, passWord: String): BaseResponse<TokenBean> =
    ApiServiceHolder.getService().loginByAccount(LoginByAccountReq(steadyId, passWord))
