/*
 * Supplies the CreationExtras used when building a ViewModel, taking the first available of three
 * sources.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

 class CreationExtrasGetter(private val extrasProducer:(() -> CreationExtras)?,private val ownerDelegate:Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
     override fun invoke(): CreationExtras {
        // A given producer always wins, because its result is non-null; only without one is the
        // lazy owner resolved, giving its default extras or else CreationExtras.Empty.
        return (extrasProducer?.invoke()) ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

     }

 }
