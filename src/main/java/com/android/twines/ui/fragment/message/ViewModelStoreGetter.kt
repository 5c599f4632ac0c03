/*
 * Returns the ViewModelStore of the owner, resolving the Lazy on first call and reusing that owner
 * afterwards.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class ViewModelStoreGetter(private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
     override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore

     }

 }
