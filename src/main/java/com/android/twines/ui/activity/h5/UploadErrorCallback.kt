/*
 * Shows an upload failure through showError; the second argument is accepted but ignored.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class UploadErrorCallback(private val activity: WebH5Activity) : (AppException, Any?) -> Unit {
    override fun invoke(result: AppException, extra: Any?) {
        showError(activity, result)
    }
}
