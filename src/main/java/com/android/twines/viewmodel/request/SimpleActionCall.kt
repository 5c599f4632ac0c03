/*
 * Sends a closeAccount request with no arguments; its result body is typed as Any.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

class SimpleActionCall {
    suspend operator fun invoke(): BaseResponse<Any> {
        return ApiServiceHolder.getService().closeAccount()
    }
}
