/*
 * Suspends on the shared service's getMyUserInfo call, returning the wrapped response without
 * checking it.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.UserInfo
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun FetchUserInfoCall(): BaseResponse<UserInfo> =
    ApiServiceHolder.getService().getMyUserInfo()
