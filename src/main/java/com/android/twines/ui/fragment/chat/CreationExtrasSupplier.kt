/*
 * The lazy owner delegate is only resolved when no producer is given or the producer returns null,
 * so a non-null producer result never touches it.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the producer's creation extras, else the owner's default extras, else empty extras.
 */
class CreationExtrasSupplier  constructor(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Copied into a local so the nullable function property can be smart-cast and called.
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras, never null.
            CreationExtras.Empty
        }
    }
}
