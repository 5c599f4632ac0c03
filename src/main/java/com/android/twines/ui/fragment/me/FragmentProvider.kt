/*
 * Returns the fragment it was constructed with on every call.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
