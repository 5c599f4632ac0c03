/*
 * Calls the producer and casts its result, throwing ClassCastException if it is not a
 * ViewModelStoreOwner.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
