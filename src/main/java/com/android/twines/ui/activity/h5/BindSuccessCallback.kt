/*
 * After a successful bind, shows a translated toast and then has the loaded page run its
 * updateBindInfo script function.
 */
package com.android.twines.ui.activity.h5

import app.strings.LocalizationManager
import app.dialog2.showToast

class BindSuccessCallback(private val activity: WebH5Activity) : Function2<Any?, Any?, Unit> {
    override fun invoke(s: Any?, o: Any?) {
        showToast(activity, LocalizationManager.translate("bind_success"))
        o as Int
        activity.mDatabind.webView.loadUrl("javascript:updateBindInfo()")
    }
}
