/*
 * On block success, shows the blocked toast, sets the fragment's isBlocked to true and raises the
 * shared refresh event. The payload is ignored.
 */
package com.android.twines.ui.fragment.me

import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import app.util.ToastHelper

internal class BlockUserSuccessHandler(
    private val fragment: PersonalHomepageFragment,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        ToastHelper.showToast(LocalizationManager.translate("blocked"))
        fragment.isBlocked = true
        AppStore.eventViewModel.refreshEvent.value = true
    }
}
