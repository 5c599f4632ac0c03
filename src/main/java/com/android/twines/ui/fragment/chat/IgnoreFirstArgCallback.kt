package com.android.twines.ui.fragment.chat

/**
 * Callback that ignores both of its arguments.
 */
internal object IgnoreFirstArgCallback : (Any, Any?) -> Unit {
    /**
     * The body is empty, so passing this as a callback has no effect.
     */
    override fun invoke(a: Any, b: Any?) {}
}
