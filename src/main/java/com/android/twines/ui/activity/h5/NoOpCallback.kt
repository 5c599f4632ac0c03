package com.android.twines.ui.activity.h5

/**
 * Listener that does nothing, for calls that require a callback.
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
