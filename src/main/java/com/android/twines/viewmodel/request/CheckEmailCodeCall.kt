/*
 * Checks an email code by posting the email, code type and code as a CheckEmailCodeReq to
 * checkEmailCode.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.CheckEmailCodeReq
import me.hgj.jetpackmvvm.network.BaseResponse

class CheckEmailCodeCall(
    private val email: String,
    private val type: Int,
    private val code: String
) {
    suspend operator fun invoke(): BaseResponse<Any> {
        // The order here is email, type, code, unlike ChangeEmailReq's email, code, codeType.
        return ApiServiceHolder.getService().checkEmailCode(
            CheckEmailCodeReq(
                email,
                type,
                code
            )
        )
    }
}
