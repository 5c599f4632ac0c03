/*
 * Wraps an owner producer and returns whatever it gives, calling it again on each invoke.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.ViewModelStoreOwner

class FriendFragmentStoreOwner(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
