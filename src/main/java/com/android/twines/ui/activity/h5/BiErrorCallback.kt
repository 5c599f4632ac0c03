/*
 * Handles a failed request for WebH5Activity by first hiding its loading indicator and then
 * showing the error through showError.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class BiErrorCallback(private val activity: WebH5Activity) : Function2<AppException, Any?, Unit> {
    override fun invoke(error: AppException, s: Any?) {
        activity.dismissLoading()
        showError(activity, error)
    }
}
