package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls ownerProducer every time and caches nothing.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
