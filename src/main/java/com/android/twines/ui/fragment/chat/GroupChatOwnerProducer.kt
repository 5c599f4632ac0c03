/*
 * Adapts an untyped owner producer to ViewModelStoreOwner. A result that is not an owner throws
 * ClassCastException.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStoreOwner

class GroupChatOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
