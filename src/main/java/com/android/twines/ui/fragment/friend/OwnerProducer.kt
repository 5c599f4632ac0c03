/*
 * Wraps a store-owner producer, calling it again on every invocation rather than caching the
 * owner.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
