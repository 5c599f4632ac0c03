/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.android.twines.ui.fragment.me

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
