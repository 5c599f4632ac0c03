/*
 * Returns the ViewModelStore of the lazily resolved owner, so created view models are kept in that
 * owner's store.
 */
package com.android.twines.ui.fragment.friend

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FriendFragmentStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
