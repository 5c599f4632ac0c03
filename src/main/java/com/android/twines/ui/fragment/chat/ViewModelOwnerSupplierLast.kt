/*
 * Passes each call straight to the wrapped producer and returns whatever owner it gives.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplierLast(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
