/*
 * Shared action that does nothing, for listener slots that need a callback but no behaviour.
 */
package com.android.twines.ui.fragment.chat

object GroupChatNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
