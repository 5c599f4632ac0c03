/*
 * Returns the owner's ViewModelStore, initializing the Lazy owner on first use and reusing it
 * afterwards.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreSupplier2(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
     override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
     }

 }
