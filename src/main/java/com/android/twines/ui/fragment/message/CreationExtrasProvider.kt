/*
 * Picks the CreationExtras for ViewModel creation from a producer, the owner's defaults or an
 * empty set.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class CreationExtrasProvider(private val extrasProducer:(() -> CreationExtras)?,private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
     override fun invoke(): CreationExtras {
        // The owner is read, which forces the Lazy, only when extrasProducer is null; an owner
        // lacking HasDefaultViewModelProviderFactory falls through to CreationExtras.Empty.
        return (extrasProducer?.invoke()) ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

     }

 }
