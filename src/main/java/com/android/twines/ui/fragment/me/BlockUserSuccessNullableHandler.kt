/*
 * Takes the same steps as the non-null block handler but is typed (Any?), so a null success
 * payload is accepted and ignored.
 */
package com.android.twines.ui.fragment.me

import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import app.util.ToastHelper

internal class BlockUserSuccessNullableHandler(
    private val fragment: PersonalHomepageFragment,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        ToastHelper.showToast(LocalizationManager.translate("blocked"))
        fragment.isBlocked = true
        AppStore.eventViewModel.refreshEvent.value = true
    }
}
