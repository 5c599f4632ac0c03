/*
 * Error callback that accepts an AppException and deliberately does nothing with it.
 */
package com.android.twines.ui.activity

import me.hgj.jetpackmvvm.network.AppException

class IgnoreErrorHandler : Function1<AppException, Unit> {
    override operator fun invoke(it: AppException) {
        // 错误不做处理
    }
}
