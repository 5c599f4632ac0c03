/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner in a fragment context.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory 提供者实现类
 * 用于在 Fragment 上下文中提供 ViewModelProvider.Factory
 */
class FragmentFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // If the owner implements HasDefaultViewModelProviderFactory, its factory is used;
        // otherwise the fragment's own default factory is used, so a result is always returned.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory 
            ?: fragment.defaultViewModelProviderFactory
    }
}
