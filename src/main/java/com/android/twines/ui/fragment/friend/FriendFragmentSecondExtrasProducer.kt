/*
 * Uses the same fallback order as FriendFragmentExtrasProducer in one expression: explicit extras
 * first, then the owner's default extras, then CreationExtras.Empty.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FriendFragmentSecondExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        // The lazy owner is read only when the producer is null or returns null.
        return factoryPromise?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
