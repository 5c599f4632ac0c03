/*
 * When the result is exactly true, sends a profile sync and finishes the activity 200 ms later
 * through a main-looper Handler. Any other value does nothing.
 */
package com.android.twines.ui.activity.h5

import android.os.Handler
import android.os.Looper
import app.util.SyncMessageSender

private class RefreshAfterSuccess(private val activity: WebH5Activity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (it == true) {
            SyncMessageSender.sendSyncProfile()
            Handler(Looper.getMainLooper()).postDelayed({
                dismissLoadingDeferred(activity)
            }, 200L)
        }
    }

    companion object {
        private fun dismissLoadingDeferred(activity: WebH5Activity) {
            activity.finish()
        }
    }
}
