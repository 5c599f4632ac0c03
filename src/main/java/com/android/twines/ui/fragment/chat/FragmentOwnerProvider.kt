/*
 * Returns the same Fragment instance it was built with on every call.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

/**
 * Fragment Owner 提供者实现类
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
