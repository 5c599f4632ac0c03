/*
 * Callback that accepts any value and ignores it.
 */
package com.android.twines.ui.fragment.chat

object NoOpConsumerB : Function1<Any, Unit> {
    override fun invoke(it: Any) {}
}
