/*
 * Supplies the ViewModelStore from the lazily resolved owner, in the same way as
 * GroupChatOwnerStore, creating the owner on first access.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GroupChatOwnerStoreFallback(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
