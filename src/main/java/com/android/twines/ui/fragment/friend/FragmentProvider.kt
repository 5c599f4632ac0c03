/*
 * Wraps one fragment as a function that always returns that same fragment.
 */
package com.android.twines.ui.fragment.friend

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
