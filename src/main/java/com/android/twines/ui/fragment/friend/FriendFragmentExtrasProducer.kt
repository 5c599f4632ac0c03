/*
 * Supplies the CreationExtras for creating a view model. A caller-given producer is used first,
 * then the owner's default extras if the owner offers them, and otherwise CreationExtras.Empty.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FriendFragmentExtrasProducer(extrasProducer: (() -> CreationExtras)?, ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer = extrasProducer
    private val ownerDelegate = ownerDelegate


    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        val tmp = if (factoryPromise != null) {
            factoryPromise()
        } else {
            null
        }
        // The elvis chain reads ownerDelegate.value only when no explicit extras were produced, so
        // the lazy owner is not resolved when the producer returns a value.
        return tmp ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
