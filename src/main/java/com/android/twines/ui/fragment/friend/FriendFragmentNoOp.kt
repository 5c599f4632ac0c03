/*
 * A shared callback that takes no arguments and does nothing when invoked.
 */
package com.android.twines.ui.fragment.friend

internal object FriendFragmentNoOp : () -> Unit {
    override fun invoke() {}
}
