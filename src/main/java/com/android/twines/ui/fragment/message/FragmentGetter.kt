/*
 * A function object that returns the same stored Fragment on every call.
 */
package com.android.twines.ui.fragment.message

import androidx.fragment.app.Fragment

 class FragmentGetter(val fragment: Fragment) : () -> Fragment {
     override fun invoke(): Fragment {
        return fragment

     }

 }
