package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view-model store owner through [ownerProducer].
 */
internal class ViewModelStoreOwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * The producer runs on every call; nothing here caches the owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
