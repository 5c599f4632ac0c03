/*
 * Shows the error through the fragment only when the accompanying flag is true.
 */
package com.android.twines.ui.fragment.chat

import app.dialog2.showError
import me.hgj.jetpackmvvm.network.AppException

class OnErrorFlagHandler(private val fragment: GroupChatFragment) : Function2<AppException, Any?, Unit> {
    override fun invoke(it: AppException, flag: Any?) {
        // The flag must be a non-null Boolean; any other value makes this cast throw.
        if (flag as Boolean) {
            fragment.showError(it)
        }
    }
}
