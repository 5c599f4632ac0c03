/*
 * Supplies the ViewModelProvider.Factory to use, resolving the lazy owner on each call to decide
 * which one applies.
 */
package com.android.twines.ui.fragment.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelFactoryProvider(private val fragment: Fragment,private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
     override fun invoke(): ViewModelProvider.Factory {
        // Prefers the owner's defaultViewModelProviderFactory; if the owner does not implement
        // HasDefaultViewModelProviderFactory, the fragment's defaultViewModelProviderFactory is
        // returned instead.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

     }

 }
