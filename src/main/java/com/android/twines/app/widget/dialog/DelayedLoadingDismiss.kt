package com.android.twines.app.widget.dialog

import android.os.Handler
import android.os.Looper

/** 延迟 1000ms 后刷新钱包 */
internal class DelayedLoadingDismiss(
    private val dialog: RechargeDialog,
) : Function1<Any, Unit> {
    /**
     * The result is ignored; the wallet is refreshed 1000 ms later on the main thread.
     */
    override fun invoke(rechargeResult: Any) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            hideLoadingDelayed(dialog)
        }, 1000)
    }

    companion object {
        fun hideLoadingDelayed(dialog: RechargeDialog) {
            dialog.peekWalletViewModel().refreshWallet(false)
        }
    }
}
