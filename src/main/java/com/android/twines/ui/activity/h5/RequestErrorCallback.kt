/*
 * Shows a failed request's AppException on the WebH5Activity through showError; nothing else
 * happens on failure.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class RequestErrorCallback(private val activity: WebH5Activity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showError(activity, it)
    }
}
