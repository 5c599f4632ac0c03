/*
 * A no-op error callback that discards any AppException it receives.
 */
package com.android.twines.ui.activity

import me.hgj.jetpackmvvm.network.AppException

object IgnoreExceptionLambda : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
