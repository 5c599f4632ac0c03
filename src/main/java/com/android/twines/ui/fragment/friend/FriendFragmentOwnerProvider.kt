/*
 * Wraps an owner-producing function, so each call returns whatever that producer gives at that
 * moment.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.ViewModelStoreOwner

internal class FriendFragmentOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
