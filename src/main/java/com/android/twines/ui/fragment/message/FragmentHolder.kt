/*
 * Keeps one Fragment privately and returns that same instance whenever invoked.
 */
package com.android.twines.ui.fragment.message

import androidx.fragment.app.Fragment

 class FragmentHolder(private val fragment:Fragment) : () -> Fragment {
     override fun invoke(): Fragment {
        return fragment

     }

 }
