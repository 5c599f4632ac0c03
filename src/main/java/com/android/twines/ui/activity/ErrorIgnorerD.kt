/*
 * Error callback that discards the AppException and does nothing.
 */
package com.android.twines.ui.activity

import me.hgj.jetpackmvvm.network.AppException

object ErrorIgnorerD : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
