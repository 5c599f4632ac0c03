/*
 * On unblock success, shows the cancel_block toast, sets the fragment's isBlocked to false and
 * sets the shared refresh event to true.
 */
package com.android.twines.ui.fragment.me

import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import app.util.ToastHelper

internal class CancelBlockSuccessHandler(
    private val fragment: PersonalHomepageFragment,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastHelper.showToast(LocalizationManager.translate("cancel_block"))
        fragment.isBlocked = false
        AppStore.eventViewModel.refreshEvent.value = true
    }
}
