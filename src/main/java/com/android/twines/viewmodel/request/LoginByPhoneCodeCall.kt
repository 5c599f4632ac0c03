/*
 * Packs area code, phone number and verification code, in that order, into one request for the
 * shared service's phone-code login.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.TokenBean
import com.android.twines.data.model.bean.req.LoginByPhoneCodeReq
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun LoginByPhoneCodeCall(areaCode: String, phoneNo: String, code: String): BaseResponse<TokenBean> =
    ApiServiceHolder.getService().loginByPhoneCode(LoginByPhoneCodeReq(areaCode, phoneNo, code))
