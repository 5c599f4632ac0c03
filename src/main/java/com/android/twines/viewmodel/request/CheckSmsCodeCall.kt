/*
 * Checks an SMS code by sending the area code, phone number, code type and code as a
 * CheckSmsCodeReq to checkSmsCode.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.CheckSmsCodeReq
import me.hgj.jetpackmvvm.network.BaseResponse

class CheckSmsCodeCall(
    private val areaCode: String,
    private val phoneNo: String,
    private val type: Int,
    private val code: String
) {
    suspend operator fun invoke(): BaseResponse<Any> {
        // Type comes before code here, the reverse of ChangePhoneReq's code, then codeType.
        return ApiServiceHolder.getService().checkSmsCode(
            CheckSmsCodeReq(
                areaCode,
                phoneNo,
                type,
                code
            )
        )
    }
}
