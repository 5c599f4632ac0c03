/*
 * Supplies the CreationExtras used to create a ViewModel, as a function object that resolves the
 * lazy owner only if no explicit extras are produced.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Prefers the supplied extras, then the owner's defaults, else empty extras
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // This is null only when no producer was supplied, since the producer itself returns
        // non-null extras.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Resolving the Lazy here leaves the owner untouched when explicit extras exist.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        return if (factory != null) {
            factory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
