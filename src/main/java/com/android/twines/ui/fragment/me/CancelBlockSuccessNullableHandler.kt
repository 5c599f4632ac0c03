/*
 * Handles unblock success with a nullable payload: it ignores the payload, shows the toast, sets
 * isBlocked to false and raises the shared refresh event.
 */
package com.android.twines.ui.fragment.me

import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import app.util.ToastHelper

internal class CancelBlockSuccessNullableHandler(
    private val fragment: PersonalHomepageFragment,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        ToastHelper.showToast(LocalizationManager.translate("cancel_block"))
        fragment.isBlocked = false
        AppStore.eventViewModel.refreshEvent.value = true
    }
}
