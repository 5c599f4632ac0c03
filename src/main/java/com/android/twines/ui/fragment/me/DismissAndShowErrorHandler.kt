/*
 * Handles a failed request by first hiding the fragment's loading indicator, then showing the
 * error on it.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class DismissAndShowErrorHandler(private val fragment: PersonalHomepageFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.dismissLoading()
        fragment.showError(it)
    }
}
