/*
 * Wraps an open ID and login type, both fixed at construction, in a BoundOpenidReq and sends it to
 * the service's boundOpenid endpoint.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.req.BoundOpenidReq
import me.hgj.jetpackmvvm.network.BaseResponse

class BoundOpenidCall(
    private val openId: String,
    private val loginType: Int,
) {
    suspend operator fun invoke(): BaseResponse<Any> {
        return ApiServiceHolder.getService().boundOpenid(BoundOpenidReq(openId, loginType))
    }
}
