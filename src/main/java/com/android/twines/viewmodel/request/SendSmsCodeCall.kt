/*
 * Asks the server to send an SMS code to an area code and phone number when invoked, passing the
 * type integer through unchanged.
 */
package com.android.twines.viewmodel.request

import com.android.twines.data.model.bean.req.SendSmsReq
import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

class SendSmsCodeCall(
    private val areaCode: String,
    private val phoneNo: String,
    private val type: Int
) : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> {
        val apiService = ApiServiceHolder.service
        return apiService.sendSmsCode(SendSmsReq(areaCode, phoneNo, type))
    }
}
