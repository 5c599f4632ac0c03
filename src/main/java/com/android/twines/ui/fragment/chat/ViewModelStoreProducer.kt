/*
 * Returns the ViewModelStore of the lazily held owner, and the delegate is read again each time it
 * is invoked.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
