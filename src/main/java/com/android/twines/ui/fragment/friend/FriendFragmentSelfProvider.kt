/*
 * Supplier that returns the same Fragment instance it was built with on every call.
 */
package com.android.twines.ui.fragment.friend

import androidx.fragment.app.Fragment

internal class FriendFragmentSelfProvider(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
