/*
 * Submits a phone number change, sending the area code, phone, verification code and code type as
 * a ChangePhoneReq to changePhone.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.ChangePhoneReq
import me.hgj.jetpackmvvm.network.BaseResponse

class ChangePhoneCall(private val areaCode: String,
                      private val phone: String,
                      private val code: String,
                      private val codeType: Int) {
    suspend operator fun invoke(): BaseResponse<Any> {
        // The three String values go by position, so a swap still compiles.
        return ApiServiceHolder.getService().changePhone(
            ChangePhoneReq(
                areaCode,
                phone,
                code,
                codeType
            )
        )
    }
}
