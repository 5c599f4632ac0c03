/*
 * Supplies the view model factory for a fragment's view model lookup and resolves the lazy owner
 * when first called.
 */
package com.android.twines.ui.fragment.friend

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the owner's default view model factory, falling back to the fragment's. */
internal class FriendFragmentFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call, and later calls reuse it.
        val owner = ownerDelegate.value
        var result: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            // In AndroidX this property is non-null, so the fragment's factory is used only for
            // owners that don't implement the interface.
            result = owner.defaultViewModelProviderFactory
        }
        return result ?: thisViewModels.defaultViewModelProviderFactory
    }
}
