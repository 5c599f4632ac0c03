package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the view-model store of the lazily resolved [owner].
 */
internal class ParentViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading owner.value resolves the lazy owner on first call, not when constructed.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
