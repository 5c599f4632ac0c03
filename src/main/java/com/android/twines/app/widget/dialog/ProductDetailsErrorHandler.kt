/*
 * Shows the error for a failed product-details request and hides the recharge button and agreement
 * text, so no purchase can be started.
 */
package com.android.twines.app.widget.dialog

import android.view.View
import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

/**
 * 处理查询套餐详情失败
 */
internal class ProductDetailsErrorHandler(
    private val dialog: RechargeDialog,
) : (AppException) -> Unit {
    override fun invoke(errorInfo: AppException) {
        dialog.showError(errorInfo)
        dialog.binding.btnRecharge.visibility = View.GONE
        dialog.binding.tvAgreement.visibility = View.GONE
    }
}
