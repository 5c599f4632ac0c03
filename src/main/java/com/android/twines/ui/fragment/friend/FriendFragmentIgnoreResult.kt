/*
 * A result callback that accepts any data and optional parameter and does nothing with them.
 */
package com.android.twines.ui.fragment.friend

object FriendFragmentIgnoreResult : (Any, Any?) -> Unit {

    override fun invoke(data: Any, attachedParameter: Any?) {

    }
}
