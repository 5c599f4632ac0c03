/*
 * Sends area code, phone number and password, packed by position into one request, to the shared
 * service's phone-password login and returns the token response.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByPhonePassWordReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun LoginByPhonePasswordCall(areaCode: String, phoneNo: String, password: String): BaseResponse<TokenBean> =
    ApiServiceHolder.getService().loginByPhonePassword(LoginByPhonePassWordReq(areaCode, phoneNo, password))
