/*
 * Waits one second after a recharge result, then has the wallet view-model of the dialog's hosting
 * activity fetch the wallet again. The companion function does the refresh and can also be called
 * directly, with no delay.
 */
package com.android.twines.app.widget.dialog

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.android.twines.viewmodel.request.RequestWalletViewModel

/** 延迟 1000ms 后刷新钱包 */
internal class DelayedLoadingDismiss(
    private val dialog: RechargeDialog,
) : Function1<Any, Unit> {
    override fun invoke(rechargeResult: Any) {
        // A main-looper handler makes the delayed refresh run on the UI thread, whatever thread
        // invoke is called on.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            hideLoadingDelayed(dialog)
        }, 1000)
    }

    companion object {
        /**
         * The dialog's context must be a FragmentActivity, or the cast throws.
         */
        fun hideLoadingDelayed(dialog: RechargeDialog) {
            // The dialog's wallet view-model is the one of its activity.
            ViewModelProvider(dialog.context as FragmentActivity)[RequestWalletViewModel::class.java].fetchWallet(false)
        }
    }
}
