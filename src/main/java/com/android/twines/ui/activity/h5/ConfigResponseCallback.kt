/*
 * Stores a fetched config response on the activity, then shows an update dialog if an update is
 * flagged, or a toast otherwise.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.data.model.bean.ConfigResponse
import app.dialog2.showAppUpdateDialog
import app.dialog2.showToast
import app.strings.LocalizationManager

class ConfigResponseCallback(
    private val activity: WebH5Activity,
) : (ConfigResponse) -> Unit {
    override fun invoke(it: ConfigResponse) {
        // Stored before the dialog, so AppDownloadCallback can read it when the download action
        // fires.
        activity.configResponse = it

        val response = activity.configResponse!!
        // Any non-zero isUpdate shows the dialog and is passed on as isForce.
        if (response.isUpdate != 0) {
            activity.showAppUpdateDialog(
                title = "", content = response.updateContent, isForce = response.isUpdate, listener = AppDownloadCallback(activity)
            )
        } else {
            showToast(activity, LocalizationManager.translate("set_app_version_is_new"))
        }
    }
}
