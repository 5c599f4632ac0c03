/*
 * Logs a fixed failure message under the main activity's class name when loading country data
 * fails.
 */
package com.android.twines.ui.activity

import app.strings.Logger
import me.hgj.jetpackmvvm.network.AppException

class CountryLoadErrorHandler(
    private val activity: MainActivity,
) : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        Logger.error(activity.className, "获取国家信息失败")
    }
}
