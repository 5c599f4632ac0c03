package com.android.twines.ui.fragment.me

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The first call resolves the lazy owner.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
