package com.android.twines.ui.fragment.chat

/**
 * Shared callback that ignores the String result it is given.
 */
internal object NoOpStringAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
