package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the view model store of the lazily resolved owner.
 */
class ViewModelStoreSupplier  constructor(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on first call; later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
