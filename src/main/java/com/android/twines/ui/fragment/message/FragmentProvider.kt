/*
 * A function object that hands back its stored Fragment on each call.
 */
package com.android.twines.ui.fragment.message

import androidx.fragment.app.Fragment

 class FragmentProvider(val fragment: Fragment) : () -> Fragment {
     override fun invoke(): Fragment {
        return fragment

     }

 }
