package com.android.twines.ui.fragment.chat

/**
 * No-op confirm action of the alert shown when a call type is chosen during a call.
 */
internal object EmptyBusyAlertCallback : () -> Unit {
    /**
     * Confirming does nothing beyond what the dialog itself does.
     */
    override fun invoke() {}
}
