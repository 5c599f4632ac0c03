/*
 * Returns the one Fragment it was built with every time it runs.
 */
package com.android.twines.ui.fragment.message

import androidx.fragment.app.Fragment

 class FragmentSupplier(val fragment: Fragment) : () -> Fragment {
     override fun invoke(): Fragment {
        return fragment

     }

 }
