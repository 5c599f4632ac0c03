/*
 * Returns the given fragment each time a view model owner is asked for.
 */
package com.android.twines.ui.fragment.friend

import androidx.fragment.app.Fragment

class FriendFragmentOwnerProducer(private val fragment: Fragment)  :()-> Fragment{

    override fun invoke(): Fragment {
        return fragment
    }
}
