/*
 * Forwards an AppException to showError so the failure is shown on the given WebH5Activity.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

private class ErrorHandler(private val activity: WebH5Activity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showError(activity, it)
    }
}
