/*
 * Forwards each call to the wrapped owner producer and returns its result without caching.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 供应者包装类
 * 用于包装另一个供应者，提供额外的抽象层
 */
class OwnerSupplierWrapper(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
