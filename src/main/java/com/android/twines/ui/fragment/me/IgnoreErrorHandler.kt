/*
 * Error callback that does nothing with the exception it receives.
 */
package com.android.twines.ui.fragment.me

import me.hgj.jetpackmvvm.network.AppException

object IgnoreErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
