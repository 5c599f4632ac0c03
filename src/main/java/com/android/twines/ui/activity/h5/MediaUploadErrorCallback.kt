/*
 * Shows the given AppException through showError; unlike BiErrorCallback, it leaves any loading
 * indicator as it is.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class MediaUploadErrorCallback(private val activity: WebH5Activity) : Function2<AppException, Any?, Unit> {
    override fun invoke(error: AppException, s: Any?) {
        showError(activity, error)
    }
}
