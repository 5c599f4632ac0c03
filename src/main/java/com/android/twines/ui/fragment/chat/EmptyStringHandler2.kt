package com.android.twines.ui.fragment.chat

/**
 * Ignores its string argument; every call does nothing.
 */
object EmptyStringHandler2 : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
