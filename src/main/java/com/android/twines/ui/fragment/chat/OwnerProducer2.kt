package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke; the result is not cached here.
 */
class OwnerProducer2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner?> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
