/*
 * Returns the same fragment it was built with on every call.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

class FragmentSupplierAlt(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
