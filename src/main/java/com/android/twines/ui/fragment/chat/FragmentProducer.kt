/*
 * Callback that returns the fragment it was built with.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment?> {
    override fun invoke(): Fragment {
        return fragment
    }
}
