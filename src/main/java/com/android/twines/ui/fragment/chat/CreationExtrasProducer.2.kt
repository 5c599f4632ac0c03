package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val producer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        // Order: explicit extras, then the owner's default extras, then CreationExtras.Empty;
        // never null.
        return extrasProducer?.invoke() ?: (producer.value
            .let { it as? HasDefaultViewModelProviderFactory } as? (HasDefaultViewModelProviderFactory)?)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
