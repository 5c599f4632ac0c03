/*
 * Handles a failed config request by showing the same localized toast used when no update is
 * offered.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.showToast
import me.hgj.jetpackmvvm.network.AppException
import app.strings.LocalizationManager

class ConfigErrorCallback(
    private val activity: WebH5Activity,
) : (AppException) -> Unit {
    /**
     * The exception is not used.
     */
    override fun invoke(it: AppException) {
        showToast(activity, LocalizationManager.translate("set_app_version_is_new"))
    }
}
