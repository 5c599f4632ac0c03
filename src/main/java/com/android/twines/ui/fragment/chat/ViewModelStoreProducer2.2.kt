package com.android.twines.ui.fragment.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer2(private val ownerProducer: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        // Reading value forces the lazy owner on the first store request.
        return ownerProducer.value.viewModelStore
    }
}
