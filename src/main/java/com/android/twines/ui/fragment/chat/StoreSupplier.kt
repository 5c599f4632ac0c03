/*
 * Returns the ViewModelStore of a lazily resolved owner; the first call forces that owner to
 * initialize.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore 供应者实现类
 * 用于提供 ViewModel 的存储空间
 */
class StoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
