package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class RechargeErrorCallback(
    private val activity: WebH5Activity,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.dismissLoading()

        showError(activity, it)

        // Selections are cleared on failure as well, the same as on success.
        WebH5Activity.setSelectedDiamondSetting(activity, null)
        WebH5Activity.setSelectedVipPurchase(activity, null)
    }
}
