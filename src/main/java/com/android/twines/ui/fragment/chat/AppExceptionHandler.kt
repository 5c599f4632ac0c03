/*
 * Passes each request failure to the fragment's error display and ignores the attached parameter.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

/**
 * Shows a failed request's error on [fragment].
 */
internal class AppExceptionHandler(
    private val fragment: GroupChatFragment,
) : (AppException, Any?) -> Unit {
    override fun invoke(error: AppException, attachedParameter: Any?) {
        fragment.showError(error)
    }
}
