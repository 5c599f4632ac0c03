package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from the owner producer.
 */
class ViewModelStoreOwnerSupplier constructor(
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }
}
