/*
 * Fetches account settings through the shared API service and returns the raw response envelope
 * for the caller to unwrap.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.me.AccountSettingResp
import me.hgj.jetpackmvvm.network.BaseResponse

class AccountSettingCall {
    suspend operator fun invoke(): BaseResponse<AccountSettingResp> {
        return ApiServiceHolder.getService().getAccountSettings()
    }
}
