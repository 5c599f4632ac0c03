package com.android.twines.ui.fragment.friend

/**
 * Takes any result and discards it, for callers that require a callback.
 */
object FriendFragmentIgnoreResult : (Any, Any?) -> Unit {

    override fun invoke(p1: Any, p2: Any?) {

    }
}
