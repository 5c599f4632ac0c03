package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment instance captured at construction.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
