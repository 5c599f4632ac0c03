/*
 * Checks a login account, together with its login type and area code, through checkAccount; the
 * response wraps a Boolean result.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.CheckAccountReq
import me.hgj.jetpackmvvm.network.BaseResponse

class CheckAccountCall(
    private val loginType: Int,
    private val areaCode: String,
    private val loginAccount: String
) {
    suspend operator fun invoke(): BaseResponse<Boolean> {
        return ApiServiceHolder.getService().checkAccount(CheckAccountReq(loginType, areaCode, loginAccount))
    }
}
