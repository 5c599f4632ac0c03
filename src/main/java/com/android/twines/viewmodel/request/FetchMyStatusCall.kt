/*
 * Wraps the mood status list fetch as a parameterless suspend function object, so it can be passed
 * straight to a request helper as its block.
 */
package com.android.twines.viewmodel.request

import com.android.twines.data.model.bean.me.MyStatusListBean
import app.api.ApiServiceHolder
import me.hgj.jetpackmvvm.network.BaseResponse

class FetchMyStatusCall : suspend () -> BaseResponse<List<MyStatusListBean>> {
    override suspend fun invoke(): BaseResponse<List<MyStatusListBean>> {
        val apiService = ApiServiceHolder.service
        return apiService.getMoodStatusList()
    }
}
