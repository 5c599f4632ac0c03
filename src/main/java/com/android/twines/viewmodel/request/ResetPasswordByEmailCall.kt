/*
 * Sends an email, a code and a new password to the reset endpoint when invoked, and returns the
 * server's Boolean response.
 */
package com.android.twines.viewmodel.request

import com.android.twines.data.model.bean.req.ResetPassWordByEmailReq
import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

class ResetPasswordByEmailCall(
    private val email: String,
    private val code: String,
    private val password: String
) : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> {
        val apiService = ApiServiceHolder.service
        // The arguments go by position, so their order must follow the request constructor.
        return apiService.resetPasswordByEmail(ResetPassWordByEmailReq(email, code, password))
    }
}
