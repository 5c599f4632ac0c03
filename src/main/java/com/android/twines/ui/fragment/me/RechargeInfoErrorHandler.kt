/*
 * Passes a failed recharge-info request to the fragment's showError; no wallet fetch or dialog
 * follows.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

internal class RechargeInfoErrorHandler(
    private val fragment: PersonalHomepageFragment
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showError(it)
    }
}
