/*
 * Chooses the ViewModelProvider.Factory for a ViewModel lookup from the lazily resolved owner or
 * the fragment.
 */
package com.android.twines.ui.fragment.message

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelFactoryGetter(private val fragment: Fragment,private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
     override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when the owner implements
        // HasDefaultViewModelProviderFactory; an owner that is only a ViewModelStoreOwner falls
        // back to this fragment's own default factory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

     }

 }
