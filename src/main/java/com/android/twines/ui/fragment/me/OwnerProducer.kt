/*
 * Wraps a caller-supplied lambda as a function-type class, returning whatever owner that lambda
 * yields on each call.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
