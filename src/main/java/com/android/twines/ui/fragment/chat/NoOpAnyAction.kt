/*
 * Accepts any non-null value and does nothing with it.
 */
package com.android.twines.ui.fragment.chat

internal object NoOpAnyAction : (Any) -> Unit {
    override fun invoke(it: Any) {
    }
}
