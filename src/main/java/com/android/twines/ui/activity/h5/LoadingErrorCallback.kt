/*
 * On a request error, hides the loading indicator but leaves the order id unchanged.
 */
package com.android.twines.ui.activity.h5

import me.hgj.jetpackmvvm.network.AppException

class LoadingErrorCallback(
    private val activity: WebH5Activity,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.dismissLoading()
    }
}
