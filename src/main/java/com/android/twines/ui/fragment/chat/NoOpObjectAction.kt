/*
 * Takes any non-null argument and discards it without side effects.
 */
package com.android.twines.ui.fragment.chat

internal object NoOpObjectAction : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
