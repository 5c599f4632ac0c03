/*
 * Supplies the CreationExtras for creating a ViewModel. The explicit producer's result is used if
 * it is non-null. Otherwise the lazily held owner's default extras are used, and
 * CreationExtras.Empty is the last fallback.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentOwnerCreationExtras(
    private val extrasProducer: kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras?>?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner delegate is read only on this fallback path, so a producer that returns
        // non-null never makes the lazy owner resolve.
        return (extrasProducer?.invoke()) ?: run {
            ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
