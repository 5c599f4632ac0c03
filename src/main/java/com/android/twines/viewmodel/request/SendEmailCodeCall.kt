/*
 * Asks the server to send a code to an email address when invoked. The type integer is passed
 * through unchanged in the request.
 */
package com.android.twines.viewmodel.request

import com.android.twines.data.model.bean.req.SendEmailReq
import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

class SendEmailCodeCall(
    private val email: String,
    private val type: Int
) : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> {
        val apiService = ApiServiceHolder.service
        return apiService.sendEmailCode(SendEmailReq(email, type))
    }
}
