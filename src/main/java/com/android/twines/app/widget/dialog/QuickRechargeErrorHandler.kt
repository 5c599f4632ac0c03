/*
 * Handles a failed order by dismissing loading and then choosing how to report the error. For
 * codes 119 and 129 it shows a confirm dialog whose confirm reloads the quick-recharge settings;
 * every other code shows the plain error.
 */
package com.android.twines.app.widget.dialog

import app.dialog2.dismissLoadingForFragment
import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.network.AppException

/** 处理下单失败 */
internal class QuickRechargeErrorHandler(
    private val dialog: RechargeDialog,
) : (AppException) -> Unit {
    override fun invoke(errorInfo: AppException) {
        dialog.dismissLoadingForFragment()
        // 错误码 119、129：弹窗提示，确认后重新加载快速充值面额
        if (errorInfo.errCode == 119 ||
            errorInfo.errCode == 129
        ) {
            // Without an attached activity nothing is shown, yet the early return still skips
            // showError.
            if (dialog.activity != null) {
                dialog.showConfirmFromFragment(
                    LocalizationManager.translate("alert"),
                    LocalizationManager.translate("E129"),
                    cancelText = "",
                    confirmListener = QuickRechargeAction(dialog),
                )
            }
            // Returning here keeps the generic error from also appearing over the confirm dialog.
            return
        }
        dialog.showError(errorInfo)
    }
}
