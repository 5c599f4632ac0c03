/*
 * A no-op action for dialogs whose confirm needs no follow-up.
 */
package com.android.twines.ui.fragment.chat

object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
