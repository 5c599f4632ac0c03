/*
 * Supplies the ViewModelStore of a lazily resolved owner. The owner is resolved on the first call
 * and reused afterwards, while its store is read on each call.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FriendFragmentViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value
        val viewModelStore = owner.viewModelStore
        return viewModelStore
    }
}
