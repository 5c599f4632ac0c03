/*
 * Fetches account settings from getAccountSetting as a MyAccountSettingResp, a different endpoint
 * and type from AccountSettingCall's getAccountSettings.
 */
package com.android.twines.viewmodel.request

import app.api.ApiServiceHolder
import com.android.twines.data.model.bean.MyAccountSettingResp
import me.hgj.jetpackmvvm.network.BaseResponse

class MyAccountSettingCall() {
    suspend operator fun invoke(): BaseResponse<MyAccountSettingResp> {
        return ApiServiceHolder.getService().getAccountSetting()
    }
}
