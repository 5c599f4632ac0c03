/*
 * Gives the ViewModelStore of the lazily created owner; the owner is built on first call only.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreProvider(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
     override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore

     }

 }
