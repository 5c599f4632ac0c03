/*
 * Sends an email and password, packed by position into one request body, to the shared service's
 * email-password login and returns the token response.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByEmailPassWordReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun LoginByEmailPasswordCall(email: String, password: String): BaseResponse<TokenBean> =
    ApiServiceHolder.getService().loginByEmailPassword(LoginByEmailPassWordReq(email, password))
