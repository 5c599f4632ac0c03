/*
 * Returns CreationExtras for a ViewModel request, preferring an explicit producer over the owner's
 * defaults.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class CreationExtrasSupplier2(private val extrasProducer:(() -> CreationExtras)?,private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
     override fun invoke(): CreationExtras {
         // With a null producer and an owner implementing HasDefaultViewModelProviderFactory, that
         // owner's defaultViewModelCreationExtras is returned; with neither, CreationExtras.Empty.
         return (extrasProducer?.invoke()) ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

     }

 }
