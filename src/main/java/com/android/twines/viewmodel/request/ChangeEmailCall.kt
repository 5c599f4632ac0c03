/*
 * Submits an email change by packing the email, verification code and code type given at
 * construction into a ChangeEmailReq for changeEmail.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.ChangeEmailReq
import me.hgj.jetpackmvvm.network.BaseResponse

class ChangeEmailCall(
    private val email: String,
    private val code: String,
    private val codeType: Int
) {
    suspend operator fun invoke(): BaseResponse<Any> {
        // Email and code are both Strings passed by position, so swapping them would still
        // compile.
        return ApiServiceHolder.getService().changeEmail(
            ChangeEmailReq(
                email,
                code,
                codeType
            )
        )
    }
}
