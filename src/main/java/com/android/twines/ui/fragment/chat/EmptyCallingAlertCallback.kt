package com.android.twines.ui.fragment.chat

/**
 * No-op confirm action of the alert shown while a group voice call of another chat is active.
 */
internal object EmptyCallingAlertCallback : () -> Unit {
    /**
     * Confirming does nothing beyond what the dialog itself does.
     */
    override fun invoke() {}
}
