package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

/**
 * Returns the captured [fragment] itself, used as the owner producer of a `viewModels` delegate.
 */
internal class ParentFragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment on every call, so the owner never changes.
     */
    override fun invoke(): Fragment = fragment
}
