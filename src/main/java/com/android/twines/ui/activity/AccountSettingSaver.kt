/*
 * Callback that passes each account setting response to SettingsStore.setAccountSetting.
 */
package com.android.twines.ui.activity

import app.util.SettingsStore
import com.android.twines.data.model.bean.MyAccountSettingResp

/**
 * A stateless object, so one instance serves all callers.
 */
object AccountSettingSaver : (MyAccountSettingResp) -> Unit {
    override fun invoke(accountSettingBean: MyAccountSettingResp) {
        SettingsStore.setAccountSetting(accountSettingBean)
    }
}
