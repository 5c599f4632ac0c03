/*
 * A single shared action whose invocation does nothing.
 */
package com.android.twines.ui.fragment.friend

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
