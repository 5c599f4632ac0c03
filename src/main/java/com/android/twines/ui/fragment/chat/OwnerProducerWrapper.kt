/*
 * Calls the wrapped producer on each invocation and does not cache the ViewModelStoreOwner it
 * returns.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner Producer 包装类
 */
class OwnerProducerWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
