/*
 * Handles a failed order request by first dismissing the dialog's loading indicator and then
 * showing the error on the dialog.
 */
package com.android.twines.app.widget.dialog

import app.dialog2.dismissLoadingForFragment
import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

/** 处理请求失败 */
internal class PlaceOrderErrorHandler(
    private val dialog: RechargeDialog,
) : (AppException) -> Unit {
    override fun invoke(errorInfo: AppException) {
        dialog.dismissLoadingForFragment()
        dialog.showError(errorInfo)
    }
}
