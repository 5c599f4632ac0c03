/*
 * Supplies CreationExtras for a ViewModel: the caller's producer wins when it is present and
 * returns non-null, else the owner's default extras are used, else empty extras.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer
        if (extras != null) {
            val createdExtras = extras.invoke()
            if (createdExtras != null) return createdExtras
        }
        // The lazy owner is resolved only when no producer extras were available, for example when
        // the producer returned null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
