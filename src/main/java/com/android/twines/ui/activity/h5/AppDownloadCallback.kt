/*
 * Opens the download URL from the stored config response in a browser; the !! throws if no
 * response is stored.
 */
package com.android.twines.ui.activity.h5

import app.dialog2.openBrowser

class AppDownloadCallback(
    private val activity: WebH5Activity,
) : () -> Unit {
    override fun invoke() {
        val response = activity.configResponse!!
        activity.openBrowser(response.appDownloadUrl)
    }
}
