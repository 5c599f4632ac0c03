/*
 * Shows a failed request's AppException through the fragment's showError helper.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

internal class UserInfoErrorHandler(
    private val fragment: PersonalHomepageFragment,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.showError(it)
    }
}
