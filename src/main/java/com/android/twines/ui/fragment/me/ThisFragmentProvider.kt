/*
 * Always returns the same fragment it was constructed with.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
