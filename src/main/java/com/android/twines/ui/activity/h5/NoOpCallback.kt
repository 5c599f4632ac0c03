package com.android.twines.ui.activity.h5

/**
 * Listener that does nothing, for calls that require a callback; it also discards any single
 * value, for results that need no handling.
 */
object NoOpCallback : () -> Unit, (Any) -> Unit {
    override fun invoke() {}

    override fun invoke(it: Any) {
    }
}
