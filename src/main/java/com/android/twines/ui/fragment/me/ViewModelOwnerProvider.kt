/*
 * Casts the producer's result to ViewModelStoreOwner; a null or any other type makes the cast
 * throw.
 */
package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
