package com.android.twines.ui.fragment.chat

/**
 * No-op confirm action of the alert shown when the call menu is opened during a call.
 */
internal object EmptyCallAlertCallback : () -> Unit {
    /**
     * Confirming does nothing beyond what the dialog itself does.
     */
    override fun invoke() {}
}
