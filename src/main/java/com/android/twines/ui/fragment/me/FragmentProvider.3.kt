package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Every call returns the same fragment that was captured at construction.
        return fragment
    }
}
