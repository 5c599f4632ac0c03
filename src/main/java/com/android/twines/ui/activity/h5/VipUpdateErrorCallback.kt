/*
 * Handles a failed VIP update by first hiding the loading indicator and then showing the error
 * through showError.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class VipUpdateErrorCallback(private val activity: WebH5Activity) : Function1<AppException, Unit> {
    override fun invoke(error: AppException) {
        activity.dismissLoading()
        showError(activity, error)
    }
}
