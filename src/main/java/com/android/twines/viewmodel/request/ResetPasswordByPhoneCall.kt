/*
 * Sends the area code, phone number, code and new password to the phone reset endpoint when
 * invoked, and returns the server's Boolean response.
 */
package com.android.twines.viewmodel.request

import com.android.twines.data.model.bean.req.ResetPassWordByPhoneReq
import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

class ResetPasswordByPhoneCall(
    private val areaCode: String,
    private val phoneNo: String,
    private val code: String,
    private val password: String
) : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> {
        val apiService = ApiServiceHolder.service
        // All four are strings passed by position, so a reordering here would compile but send the
        // wrong fields.
        return apiService.resetPasswordByPhone(
            ResetPassWordByPhoneReq(
                areaCode,
                phoneNo,
                code,
                password
            )
        )
    }
}
