package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment

/**
 * Fragment Owner 供应者实现类
 * 用于为 ViewModel 提供 Owner 上下文
 */
class FragmentOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment captured at construction.
     */
    override fun invoke(): Fragment = fragment
}
