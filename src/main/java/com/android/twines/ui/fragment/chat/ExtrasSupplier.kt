/*
 * Supplies the CreationExtras used when a ViewModel is created for a lazily resolved owner.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel Extras 供应者实现类
 * 用于提供 ViewModel 的 CreationExtras
 */
class ExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer always wins. Otherwise the owner's default extras are used if the
        // owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty if not.
        // Reading ownerDelegate.value initializes the lazy owner.
        return extrasProducer?.invoke() ?: 
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: 
            CreationExtras.Empty
    }
}
