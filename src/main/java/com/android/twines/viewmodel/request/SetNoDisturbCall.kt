/*
 * Sends the meet do-not-disturb flag to the server when invoked. RequestMeetViewModel runs it and
 * stores the untyped response.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

class SetNoDisturbCall(
    private val noDisturb: Boolean
) : suspend () -> BaseResponse<Any> {
    override suspend fun invoke(): BaseResponse<Any> {
        val apiService = ApiServiceHolder.service
        return apiService.setMeetNoDisturb(noDisturb)
    }
}
