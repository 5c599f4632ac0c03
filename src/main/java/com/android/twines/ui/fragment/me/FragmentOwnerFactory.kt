/*
 * Chooses the ViewModelProvider.Factory for a view model whose store owner comes from a lazy
 * delegate, preferring the owner's default factory.
 */
package com.android.twines.ui.fragment.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentOwnerFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner here, so the owner is produced at factory lookup
        // rather than construction.
        val owner = ownerDelegate.value

        // Owners without a default factory fall back to the fragment's own.
        val defaultFactory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        return defaultFactory
    }
}
