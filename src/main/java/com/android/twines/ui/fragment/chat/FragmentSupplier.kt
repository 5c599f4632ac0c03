package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner for viewModels.
 */
class FragmentSupplier  constructor(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * Returns the same fragment instance on every call and never creates one.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
