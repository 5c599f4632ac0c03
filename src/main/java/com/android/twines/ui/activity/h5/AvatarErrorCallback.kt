/*
 * Shows an avatar request failure by passing the AppException to showError on the given
 * WebH5Activity.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class AvatarErrorCallback(private val activity: WebH5Activity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showError(activity, it)
    }
}
