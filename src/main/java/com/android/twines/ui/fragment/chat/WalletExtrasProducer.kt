/*
 * Resolves CreationExtras for a ViewModel in three steps: extras from the given producer if it
 * exists and returns non-null, otherwise the owner's defaults, otherwise CreationExtras.Empty.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class WalletExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer
        if (extras != null) {
            val createdExtras = extras.invoke()
            if (createdExtras != null) return createdExtras
        }
        // Reading the lazy owner here means it is created only when the producer gives nothing.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
