/*
 * Chooses a ViewModelProvider.Factory by checking a lazily resolved owner first and then the
 * fragment.
 */
package com.android.twines.ui.fragment.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Factory实现类
 */
class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner implementing HasDefaultViewModelProviderFactory supplies the factory; any other
        // owner falls back to the fragment's default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory 
            ?: fragment.defaultViewModelProviderFactory
    }
}
