/*
 * Hides the fragment's loading indicator and then shows the error when a request fails.
 */
package com.android.twines.ui.fragment.me

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class LoadingErrorHandler(private val fragment: PersonalHomepageFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.dismissLoading()
        fragment.showError(it)
    }
}
