/*
 * After account closure succeeds, shows the translated close_account_success toast and then logs
 * the activity out, passing true to logoutAccount.
 */
package com.android.twines.ui.activity.h5

import app.strings.LocalizationManager
import app.dialog2.logoutAccount
import app.dialog2.showToast

class CloseAccountSuccessCallback(private val activity: WebH5Activity) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        showToast(activity, LocalizationManager.translate("close_account_success"))
        activity.logoutAccount(true)
    }
}
