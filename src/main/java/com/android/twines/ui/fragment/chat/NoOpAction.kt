/*
 * A zero-argument function that does nothing when invoked.
 */
package com.android.twines.ui.fragment.chat

/**
 * 空操作的Action
 */
class NoOpAction : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
